package app.ui.list;

import e.a.b.c.d_2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.NotImplementedError;

import java.util.List;

/**
 * Placeholder FileListView from FileListViewProvider. Play, pause and stop reach defaults, and
 * every other method always throws.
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

    /**
     * onPause2 forwards to the stop default, while onStop2 below forwards to the pause default.
     */
    @Override
    public void onPause2() {
        FileListView.FileListViewHelper.stopDefault(this);
    }

    @Override
    public a.m.a.i_2 getActivity() {
        String reason = "not implemented";
        throw new NotImplementedError("An operation is not implemented: " + reason);
    }

    @Override
    public void showEmpty() {
        String reason = "not implemented";
        throw new NotImplementedError("An operation is not implemented: " + reason);
    }

    @Override
    public void updateFiles(List<? extends d_2<?>> iFlexibles) {
        Intrinsics.checkParameterIsNotNull(iFlexibles, "iFlexibles");
        String reason = "not implemented";
        throw new NotImplementedError("An operation is not implemented: " + reason);
    }

    @Override
    public void onStop2() {
        FileListView.FileListViewHelper.pauseDefault(this);
    }
}
