/*
 * Click listener that forwards any click to SongSelectFragment.onPlay, whatever view raised it.
 */
package app.ui.playlist.songselect;

import android.view.View;

public final class BackClickListener implements View.OnClickListener {
    public final SongSelectFragment fragment;

    public BackClickListener(SongSelectFragment songSelectFragment) {
        this.fragment = songSelectFragment;
    }

    @Override
    public final void onClick(View view) {
        this.fragment.onPlay();
    }
}
