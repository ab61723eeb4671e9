/*
 * Adds queue, selection, header, empty-state, item-list and activity calls to PlayerCallbacks and
 * nests QueueViewHelper, whose three static methods each pass a view to one PlayerCallbackDefaults
 * default.
 */
package app.screens.view;

import java.util.List;

import androidx.fragment.app.FragmentActivity;

import app.ui.callbacks.PlayerCallbacks;
import eu.davidea.flexibleadapter.items.IFlexible;

public interface QueueView extends PlayerCallbacks {

    void showQueue();
    void hideQueue();
    void clearQueue();
    void setItems(List<? extends IFlexible<?>> iFlexibles);
    FragmentActivity getActivity();
    void showEmpty();
    void showSelection();
    void hideSelection();
    void showHeader();
    void hideHeader();

    public static final class QueueViewHelper {

        /**
         * The only helper among these views that reaches onPauseFileDefault; the title string is
         * passed on unchanged as its argument.
         */
        public static void applyTitle(QueueView view, String title) {
            PlayerCallbackDefaults.onPauseFileDefault(view, title);
        }

        public static void applyMessage(QueueView view, String message) {
            PlayerCallbackDefaults.onPlayFileDefault(view, message);
        }

        public static void applyDefaults(QueueView view) {
            PlayerCallbackDefaults.onPauseDefault(view);
        }

    }
}
