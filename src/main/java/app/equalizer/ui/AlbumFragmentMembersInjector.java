/*
 * Static setters that hand a LocalListFragment its collaborators by writing straight into its
 * presenter, viewUtils and activityUtils fields, and each call replaces whatever that field held
 * before.
 */
package app.equalizer.ui;

import app.ui.dialog.DialogHelper;
import app.ui.dialog.MainActivityProvider;
import app.equalizer.preset.LibraryPresenter;

public final class AlbumFragmentMembersInjector {
    /**
     * No argument is checked, so passing null leaves the field null.
     */
    public static void injectSongPresenter(LocalListFragment localListFragment, LibraryPresenter presenter) {
        localListFragment.presenter = presenter;
    }

    public static void injectPlaybackController(LocalListFragment localListFragment, DialogHelper viewUtils) {
        localListFragment.viewUtils = viewUtils;
    }

    public static void injectNavigator(LocalListFragment localListFragment, MainActivityProvider activityUtils) {
        localListFragment.activityUtils = activityUtils;
    }
}
