/*
 * Hands every click to SongSelectFragment.handleSelectionAction, ignoring which view was clicked,
 * and the fragment decides what follows.
 */
package app.ui.playlist.songselect;

import android.view.View;

public final class RefreshClickListener implements View.OnClickListener {
    public final SongSelectFragment fragment;

    public RefreshClickListener(SongSelectFragment songSelectFragment) {
        this.fragment = songSelectFragment;
    }

    @Override
    public final void onClick(View view) {
        this.fragment.handleSelectionAction();
    }
}
