/*
 * View contract for a file list screen built on PlayerCallbacks: update or hide the file items,
 * show a name or an empty state, and expose the hosting activity. Its nested helper forwards a
 * view to PlayerCallbacks defaults, and FileListViewStub delegates to it.
 */
package app.ui.list;

import app.ui.callbacks.PlayerCallbacks;

import eu.davidea.flexibleadapter.items.IFlexible;

import java.util.List;

public interface FileListView extends PlayerCallbacks {

    void updateFiles(List<? extends IFlexible<?>> iFlexibles);

    void showFileName(String message);

    void hideFiles();

    androidx.fragment.app.FragmentActivity getActivity();

    void showEmpty();

    /**
     * Each helper passes the view unchanged to the PlayerCallbackDefaults method of the same kind.
     */
    final class FileListViewHelper {

        public static void playDefault(FileListView fileListView) {
            PlayerCallbacks.PlayerCallbackDefaults.onPlayDefault(fileListView);
        }

        public static void pauseDefault(FileListView fileListView) {
            PlayerCallbacks.PlayerCallbackDefaults.onPauseDefault(fileListView);
        }

        public static void stopDefault(FileListView fileListView) {
            PlayerCallbacks.PlayerCallbackDefaults.onStopDefault(fileListView);
        }
    }
}
