/*
 * A callback interface for play, pause and stop notifications, each available with or without a
 * file url. The nested PlayerCallbackDefaults provides a static empty body for each method, so an
 * implementer can delegate to it for events it does not handle.
 */
package app.ui.callbacks;

public interface PlayerCallbacks {

    void onPlay();
    void onPlayFile(String url);
    void onPause2();
    void onPauseFile(String url);
    void onStop2();

    final class PlayerCallbackDefaults {

        public static void onPlayDefault(PlayerCallbacks callbacks) {
            // no-op
        }

        public static void onPlayFileDefault(PlayerCallbacks callbacks, String url) {
            // no-op
        }

        public static void onPauseDefault(PlayerCallbacks callbacks) {
            // no-op
        }

        public static void onPauseFileDefault(PlayerCallbacks callbacks, String url) {
            // no-op
        }

        public static void onStopDefault(PlayerCallbacks callbacks) {
            // no-op
        }

    }

}
