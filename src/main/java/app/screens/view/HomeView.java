/*
 * Adds cover, section-display, refresh and activity calls to PlayerCallbacks and nests
 * HomeViewHelper, whose three static methods each pass a view to one PlayerCallbackDefaults
 * default.
 */
package app.screens.view;

import androidx.fragment.app.FragmentActivity;

import app.ui.callbacks.PlayerCallbacks;

public interface HomeView extends PlayerCallbacks {

    void refresh();
    FragmentActivity getActivity();
    void showCover();
    void hideCover();
    void showFeatured();
    void showRecent();
    void showTopCharts();
    void showNewReleases();
    void showGenres();

    public static final class HomeViewHelper {

        public static void applyMessage(HomeView view, String message) {
            PlayerCallbackDefaults.onPlayFileDefault(view, message);
        }

        /**
         * Unlike the other views' helpers, applyDefaults here reaches onPlayDefault; applyReset
         * holds the onPauseDefault call instead.
         */
        public static void applyDefaults(HomeView view) {
            PlayerCallbackDefaults.onPlayDefault(view);
        }

        public static void applyReset(HomeView view) {
            PlayerCallbackDefaults.onPauseDefault(view);
        }

    }
}
