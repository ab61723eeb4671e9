/*
 * Toggles the SongSelectFragment's search UI: a click hides search while isSearching reports true
 * and shows it otherwise, so repeated clicks alternate.
 */
package app.ui.playlist.songselect;

import android.view.View;

public final class SortToggleClickListener implements View.OnClickListener {
    public final SongSelectFragment fragment;

    public SortToggleClickListener(SongSelectFragment songSelectFragment) {
        this.fragment = songSelectFragment;
    }

    @Override
    public final void onClick(View view) {
        if (this.fragment.isSearching()) {
            this.fragment.hideSearch();
        } else {
            this.fragment.showSearch();
        }
    }
}
