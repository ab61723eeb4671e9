/*
 * PlayerCallbacks view that shows a list of FlexibleAdapter items through updateItems. Its nested
 * helper exposes the play, play-file and pause defaults that ListViewStub calls.
 */
package app.ui.list;

import app.ui.callbacks.PlayerCallbacks;

import eu.davidea.flexibleadapter.items.IFlexible;

import java.util.List;

public interface ListView extends PlayerCallbacks {

    /**
     * Accepts a list of any IFlexible subtype; ListViewStub rejects null here.
     */
    void updateItems(List<? extends IFlexible<?>> iFlexibles);

    /**
     * Each helper only forwards the view to one PlayerCallbacks default; for example pauseDefault
     * runs onPauseDefault.
     */
    final class ListViewHelper {
        public static void playDefault(ListView listView) {
            PlayerCallbacks.PlayerCallbackDefaults.onPlayDefault(listView);
        }

        public static void playFileDefault(ListView listView, String message) {
            PlayerCallbacks.PlayerCallbackDefaults.onPlayFileDefault(listView,message);
        }

        public static void pauseDefault(ListView listView) {
            PlayerCallbacks.PlayerCallbackDefaults.onPauseDefault(listView);
        }
    }

}
