/*
 * Adds track, body, follow-state and activity calls to PlayerCallbacks and nests ArtistViewHelper,
 * whose static methods pass a view to PlayerCallbackDefaults.
 */
package app.screens.view;

import androidx.fragment.app.FragmentActivity;

import app.ui.callbacks.PlayerCallbacks;

public interface ArtistView extends PlayerCallbacks {

    void showTracks();
    void hideTracks();
    void clearTracks();
    FragmentActivity getActivity();
    void showBody(String body);
    void setFollowed(boolean isFavorite);

    public static final class ArtistViewHelper {

        /**
         * Ends in onPlayFileDefault; ArtistViewStub calls it from onPauseFile, not from
         * onPlayFile.
         */
        public static void applyMessage(ArtistView view, String message) {
            PlayerCallbackDefaults.onPlayFileDefault(view, message);
        }

        public static void applyDefaults(ArtistView view) {
            PlayerCallbackDefaults.onPauseDefault(view);
        }

    }
}
