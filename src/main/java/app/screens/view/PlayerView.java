/*
 * Adds show, hide and activity calls to PlayerCallbacks and nests PlayerViewHelper, whose two
 * static methods each pass a view to one PlayerCallbackDefaults default.
 */
package app.screens.view;

import androidx.fragment.app.FragmentActivity;

import app.ui.callbacks.PlayerCallbacks;

public interface PlayerView extends PlayerCallbacks {

    void showPlayer();
    void hidePlayer();
    FragmentActivity getActivity();

    public static final class PlayerViewHelper {

        public static void applyDefaults(PlayerView view) {
            PlayerCallbackDefaults.onPauseDefault(view);
        }

        /**
         * PlayerViewStub calls this from onPauseFile, so it feeds a pause callback into
         * onPlayFileDefault.
         */
        public static void applyMessage(PlayerView view, String message) {
            PlayerCallbackDefaults.onPlayFileDefault(view, message);
        }

    }
}
