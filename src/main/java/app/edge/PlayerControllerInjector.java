/*
 * Sets the controller's viewUtils field to the given dialog helper, replacing any value already
 * there.
 */
package app.edge;

import app.ui.dialog.DialogHelper;

public final class PlayerControllerInjector {

    public static void injectSettings(EdgeIndicator controller, DialogHelper viewUtils) {
        controller.viewUtils = viewUtils;
    }
}
