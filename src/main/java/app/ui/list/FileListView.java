package app.ui.list;

import app.ui.callbacks.PlayerCallbacks;

import e.a.b.c.d_2;

import java.util.List;

public interface FileListView extends PlayerCallbacks {

    void updateFiles(List<? extends d_2<?>> iFlexibles);

    void showFileName(String message);

    void hideFiles();

    a.m.a.i_2 getActivity();

    void showEmpty();

    /**
     * These forwarders cover play, pause and stop only. There is none for a file-taking callback.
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
