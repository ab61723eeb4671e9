package app.ui.list;

import eu.davidea.flexibleadapter.items.IFlexible;

import kotlin.jvm.internal.Intrinsics;
import kotlin.NotImplementedError;

import java.util.List;

/**
 * Fallback FileListView. Playback callbacks run the PlayerCallbacks defaults, some through
 * FileListViewHelper and some directly, while every list and activity method throws
 * NotImplementedError.
 */
public final class FileListViewStub implements FileListView {
    @Override
    public void onPlay() {
        FileListView.FileListViewHelper.playDefault(this);
    }

    @Override
    public void showFileName(String message) {
        String reason = "not implemented";
        throw new NotImplementedError("An operation is not implemented: " + reason);
    }

    @Override
    public void hideFiles() {
        String reason = "not implemented";
        throw new NotImplementedError("An operation is not implemented: " + reason);
    }

    @Override
    public void onPause2() {
        // Reaches onStopDefault through the helper, while onStop2 below reaches onPauseDefault.
        FileListView.FileListViewHelper.stopDefault(this);
    }

    @Override
    public androidx.fragment.app.FragmentActivity getActivity() {
        String reason = "not implemented";
        throw new NotImplementedError("An operation is not implemented: " + reason);
    }

    @Override
    public void showEmpty() {
        String reason = "not implemented";
        throw new NotImplementedError("An operation is not implemented: " + reason);
    }

    @Override
    public void updateFiles(List<? extends IFlexible<?>> iFlexibles) {
        // A null list fails this check and throws the null-parameter error instead of
        // NotImplementedError.
        Intrinsics.checkParameterIsNotNull(iFlexibles, "iFlexibles");
        String reason = "not implemented";
        throw new NotImplementedError("An operation is not implemented: " + reason);
    }

    @Override
    public void onStop2() {
        // Runs onPauseDefault through the helper; ViewObserver calls onStop2 on each event it
        // receives, so with this stub attached each event ends in onPauseDefault.
        FileListView.FileListViewHelper.pauseDefault(this);
    }

    @Override
    public void onPlayFile(String message) {
        // PlayerCallbackDefaults is usable unqualified because it is a nested type of the
        // PlayerCallbacks interface this class inherits.
        PlayerCallbackDefaults.onPlayFileDefault(this, message);
    }

    @Override
    public void onPauseFile(String message) {
        PlayerCallbackDefaults.onPauseFileDefault(this, message);
    }
}
