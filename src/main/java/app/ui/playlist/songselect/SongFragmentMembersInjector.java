/*
 * Static setters that supply a PlaylistSongsFragment with its MusicTagEditPresenter,
 * MainActivityProvider and DialogHelper by assigning its presenter, activityUtils and viewUtils
 * fields directly. A later call overwrites the earlier value.
 */
package app.ui.playlist.songselect;

import app.ui.dialog.DialogHelper;
import app.ui.dialog.MainActivityProvider;
import app.library.songs.MusicTagEditPresenter;

public final class SongFragmentMembersInjector {
    public static void injectPresenter(PlaylistSongsFragment playlistSongsFragment, MusicTagEditPresenter presenter) {
        playlistSongsFragment.presenter = presenter;
    }

    public static void injectNavigator(PlaylistSongsFragment playlistSongsFragment, MainActivityProvider activityUtils) {
        playlistSongsFragment.activityUtils = activityUtils;
    }

    public static void injectPlaybackController(PlaylistSongsFragment playlistSongsFragment, DialogHelper viewUtils) {
        playlistSongsFragment.viewUtils = viewUtils;
    }
}
