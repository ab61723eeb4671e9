/*
 * A static setter that assigns the edge fragment's presenter field to the given overlay
 * controller, checking nothing.
 */
package app.equalizer.ui;

import app.equalizer.preset.EdgeOverlayController;

public final class PlayerFragmentInjector {
    public static void injectPresenter(EdgeFragment edgeFragment, EdgeOverlayController edgeOverlayController) {
        edgeFragment.presenter = edgeOverlayController;
    }
}
