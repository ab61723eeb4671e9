/*
 * Static setters that give a ThemeFragment its ThemePresenter, MainActivityProvider and
 * DialogHelper by assigning its presenter, activityUtils and viewUtils fields. No argument is
 * checked, and repeated calls overwrite earlier values.
 */
package app.ui.playlist.songselect;

import app.ui.dialog.DialogHelper;
import app.ui.dialog.MainActivityProvider;
import app.library.songs.ThemePresenter;

public final class ThemeFragmentMembersInjector {
    public static void injectPresenter(ThemeFragment themeFragment, ThemePresenter presenter) {
        themeFragment.presenter = presenter;
    }

    public static void injectNavigator(ThemeFragment themeFragment, MainActivityProvider activityUtils) {
        themeFragment.activityUtils = activityUtils;
    }

    public static void injectPlaybackController(ThemeFragment themeFragment, DialogHelper viewUtils) {
        themeFragment.viewUtils = viewUtils;
    }
}
