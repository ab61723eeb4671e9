/*
 * Static setters that fill the equalizer fragment's presenter, activityUtils and viewUtils fields
 * from outside the fragment. Each one only assigns its field and checks nothing, so a field stays
 * unset until its setter is called.
 */
package app.equalizer.ui;

import app.equalizer.preset.EqualizerController;
import app.ui.dialog.DialogHelper;
import app.ui.dialog.MainActivityProvider;

public final class EqualizerFragmentInjector {
    public static void injectPresenter(EqualizerFragment equalizerFragment, EqualizerController equalizerController) {
        equalizerFragment.presenter = equalizerController;
    }

    public static void injectSettings(EqualizerFragment equalizerFragment, MainActivityProvider mainActivityProvider) {
        equalizerFragment.activityUtils = mainActivityProvider;
    }

    public static void injectNavigator(EqualizerFragment equalizerFragment, DialogHelper dialogHelper) {
        equalizerFragment.viewUtils = dialogHelper;
    }
}
