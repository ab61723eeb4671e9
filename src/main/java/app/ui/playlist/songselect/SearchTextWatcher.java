/*
 * Marks the fragment's presenter as edited whenever the watched text changes, and the other two
 * callbacks do nothing.
 */
package app.ui.playlist.songselect;

import android.text.Editable;
import android.text.TextWatcher;

public final class SearchTextWatcher implements TextWatcher {
    public final PlaylistSongsFragment fragment;

    @Override
    public void afterTextChanged(Editable editable) {
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    public SearchTextWatcher(PlaylistSongsFragment playlistSongsFragment) {
        this.fragment = playlistSongsFragment;
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        // Set on every change, even one that restores the earlier text, and nothing here ever
        // clears it.
        this.fragment.getPresenter().setEdited(true);
    }
}
