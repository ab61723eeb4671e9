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

    /**
     * Unlike the other view helpers, applyDefaults here calls onPlayDefault. The onPauseDefault
     * call sits in applyReset, so keep the two names distinct when editing.
     */
    public static final class HomeViewHelper {

        public static void applyMessage(HomeView $receiver, String message) {
            PlayerCallbackDefaults.onPlayFileDefault($receiver, message);
        }

        public static void applyDefaults(HomeView $receiver) {
            PlayerCallbackDefaults.onPlayDefault($receiver);
        }

        public static void applyReset(HomeView $receiver) {
            PlayerCallbackDefaults.onPauseDefault($receiver);
        }

    }
}
