package app.ui.list;

import eu.davidea.flexibleadapter.items.IFlexible;

import kotlin.jvm.internal.Intrinsics;
import kotlin.NotImplementedError;

import java.util.List;

/**
 * Fallback ListView that ListViewProvider creates. Playback callbacks run the PlayerCallbacks
 * defaults, some through ListViewHelper and some directly, and updateItems rejects null and then
 * throws NotImplementedError.
 */
public final class ListViewStub implements ListView {
    public ListViewStub() {
    }

    @Override
    public void onPlay() {
        ListView.ListViewHelper.playDefault(this);
    }

    @Override
    public void updateItems(List<? extends IFlexible<?>> iFlexibles) {
        Intrinsics.checkParameterIsNotNull(iFlexibles, "iFlexibles");
        String reason = "not implemented";
        throw new NotImplementedError("An operation is not implemented: " + reason);
    }

    @Override
    public void onPlayFile(String message) {
        ListView.ListViewHelper.playFileDefault(this, message);
    }

    @Override
    public void onStop2() {
        // Runs onPauseDefault; onPause2 below calls the same default directly, so the two
        // callbacks behave alike here.
        ListView.ListViewHelper.pauseDefault(this);
    }

    @Override
    public void onPause2() {
        PlayerCallbackDefaults.onPauseDefault(this);
    }

    @Override
    public void onPauseFile(String message) {
        PlayerCallbackDefaults.onPauseFileDefault(this, message);
    }
}
