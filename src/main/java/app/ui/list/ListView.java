package app.ui.list;

import app.ui.callbacks.PlayerCallbacks;

import eu.davidea.flexibleadapter.items.IFlexible;

import java.util.List;

public interface ListView extends PlayerCallbacks {

    void updateItems(List<? extends IFlexible<?>> iFlexibles);

    /**
     * Each helper only forwards the view to one PlayerCallbacks default; for example hideItems
     * runs onPauseDefault.
     */
    final class ListViewHelper {
        public static void showItems(ListView listView) {
            PlayerCallbacks.PlayerCallbackDefaults.onPlayDefault(listView);
        }

        public static void showMessage(ListView listView, String message) {
            PlayerCallbacks.PlayerCallbackDefaults.onPlayFileDefault(listView,message);
        }

        public static void hideItems(ListView listView) {
            PlayerCallbacks.PlayerCallbackDefaults.onPauseDefault(listView);
        }
    }

}
