/*
 * On click, gathers the three tag fields from the fragment's binding and saves them through the
 * presenter.
 */
package app.ui.playlist.songselect;

import android.view.View;

public final class SaveSongClickListener implements View.OnClickListener {
    public final PlaylistSongsFragment fragment;

    public SaveSongClickListener(PlaylistSongsFragment playlistSongsFragment) {
        this.fragment = playlistSongsFragment;
    }

    @Override
    public final void onClick(View view) {
        // Arguments go in name, album, artist order, so the order must match saveTags, and an
        // empty field is passed as an empty string.
        this.fragment.getPresenter().saveTags(PlaylistSongsFragment.requireBinding(this.fragment).songNameInput.getText().toString(), PlaylistSongsFragment.requireBinding(this.fragment).songAlbumInput.getText().toString(), PlaylistSongsFragment.requireBinding(this.fragment).songArtistInput.getText().toString());
    }
}
