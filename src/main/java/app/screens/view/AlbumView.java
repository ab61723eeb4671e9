/*
 * Adds loading, error and activity calls to PlayerCallbacks and nests AlbumViewHelper, whose
 * static methods pass a view on to PlayerCallbackDefaults.
 */
package app.screens.view;

import androidx.fragment.app.FragmentActivity;

import app.ui.callbacks.PlayerCallbacks;

public interface AlbumView extends PlayerCallbacks {

    void showLoading();
    void hideLoading();
    FragmentActivity getActivity();
    void showError();

    public static final class AlbumViewHelper {

        public static void applyMessage(AlbumView view, String message) {
            PlayerCallbackDefaults.onPlayFileDefault(view, message);
        }

        /**
         * Reaches onPauseDefault, so AlbumViewStub's onStop2 ends in the same default as its
         * onPause2.
         */
        public static void applyDefaults(AlbumView view) {
            PlayerCallbackDefaults.onPauseDefault(view);
        }

    }
}
