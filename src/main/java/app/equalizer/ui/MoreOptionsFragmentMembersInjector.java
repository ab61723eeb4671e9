/*
 * Provides static setters that store the dialog helper, the MainActivity provider and the
 * EdgePresenter in the more-options fragment's viewUtils, activityUtils and presenter fields. Each
 * call overwrites only its own field, so call order does not matter.
 */
package app.equalizer.ui;

import app.equalizer.preset.EdgePresenter;
import app.ui.dialog.DialogHelper;
import app.ui.dialog.MainActivityProvider;

public final class MoreOptionsFragmentMembersInjector {

    public static void injectSettings(MoreOptionsFragment moreOptionsFragment, DialogHelper dialogHelper) {
        moreOptionsFragment.viewUtils = dialogHelper;
    }

    public static void injectController(MoreOptionsFragment moreOptionsFragment, MainActivityProvider mainActivityProvider) {
        moreOptionsFragment.activityUtils = mainActivityProvider;
    }

    public static void injectAdapter(MoreOptionsFragment moreOptionsFragment, EdgePresenter edgePresenter) {
        moreOptionsFragment.presenter = edgePresenter;
    }
}
