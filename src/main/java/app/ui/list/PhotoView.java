/*
 * View contract for an image screen built on PlayerCallbacks: show or hide an image by Uri, show
 * an error, toggle a progress indicator and return the host activity. PhotoViewHelper forwards a
 * view unchanged to four of the PlayerCallbacks defaults.
 */
package app.ui.list;

import android.net.Uri;

import app.ui.callbacks.PlayerCallbacks;

public interface PhotoView extends PlayerCallbacks {

    void showImage(Uri imageUri);

    void hideImage();

    void showError();

    void showProgress();

    void hideProgress();

    androidx.fragment.app.FragmentActivity getActivity();

    final class PhotoViewHelper {
        public static void playDefault(PhotoView photoView) {
            PlayerCallbacks.PlayerCallbackDefaults.onPlayDefault(photoView);
        }

        public static void pauseFileDefault(PhotoView photoView, String message) {
            PlayerCallbacks.PlayerCallbackDefaults.onPauseFileDefault(photoView,message);
        }

        public static void pauseDefault(PhotoView photoView) {
           PlayerCallbacks.PlayerCallbackDefaults.onPauseDefault(photoView);
        }

        public static void stopDefault(PhotoView photoView) {
            PlayerCallbacks.PlayerCallbackDefaults.onStopDefault(photoView);
        }
    }
}
