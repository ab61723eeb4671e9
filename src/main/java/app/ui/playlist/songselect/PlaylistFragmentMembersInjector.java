/*
 * Static setters that wire a SongSelectFragment by writing its viewUtils, activityUtils and
 * presenter fields directly. They can run in any order, and a later call replaces the earlier
 * value.
 */
package app.ui.playlist.songselect;

import app.ui.dialog.DialogHelper;
import app.ui.dialog.MainActivityProvider;
import app.library.songs.SongListPresenter;

public final class PlaylistFragmentMembersInjector {
    public static void injectPlaybackController(SongSelectFragment songSelectFragment, DialogHelper viewUtils) {
        songSelectFragment.viewUtils = viewUtils;
    }

    public static void injectNavigator(SongSelectFragment songSelectFragment, MainActivityProvider activityUtils) {
        songSelectFragment.activityUtils = activityUtils;
    }

    public static void injectPresenter(SongSelectFragment songSelectFragment, SongListPresenter presenter) {
        songSelectFragment.presenter = presenter;
    }
}
