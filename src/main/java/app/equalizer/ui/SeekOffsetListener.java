/*
 * Turns a seek bar's progress into a signed edge position centred on zero by subtracting half the
 * offset. While the bar moves, each change posts a LocalMusicStateHandlerDetails event whose song
 * title is the edge indicator key and whose mode is the signed value. When the touch ends, the
 * signed value is committed under the edge position key.
 */
package app.equalizer.ui;

import android.app.Activity;
import android.content.SharedPreferences;
import android.widget.SeekBar;

import app.ui.dialog.AppPrefs;
import app.ui.dialog.PrefsAccess;
import com.velvanex.musicvault.data.LocalMusicStateHandlerDetails;
import kotlin.jvm.internal.Intrinsics;
import org.greenrobot.eventbus.EventBus;

public final class SeekOffsetListener implements SeekBar.OnSeekBarChangeListener {
    public final EdgeFragment host;
    /**
     * offset / 2 uses integer division. For example, with offset 7 the half is 3, so progress 0
     * maps to -3, 3 to 0 and 7 to 4.
     */
    public final int offset;

    public SeekOffsetListener(EdgeFragment host, int offset) {
        this.host = host;
        this.offset = offset;
    }

    @Override
    public void onStopTrackingTouch(SeekBar bar) {
        PrefsAccess.PrefsAccessImpl prefs = PrefsAccess.instance;
        Activity activity = EdgeFragment.activityOf(host);
        if (activity == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        SharedPreferences.Editor editor = prefs.getPreferencesEditor(activity);
        String edgePositionKey = AppPrefs.accessor.getEdgePositionKey();
        // A null bar throws NullPointerException after the editor has been fetched, so nothing is
        // committed.
        Integer progress = bar != null ? Integer.valueOf(bar.getProgress()) : null;
        if (progress != null) {
            // The middle of the bar is stored as zero.
            editor.putInt(edgePositionKey, progress.intValue() - (this.offset / 2)).commit();
        } else {
            Intrinsics.throwNpe();
            throw null;
        }
    }

    @Override
    public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
        EventBus eventBus = EventBus.getDefault();
        LocalMusicStateHandlerDetails localMusicStateHandlerDetails = new LocalMusicStateHandlerDetails();
        localMusicStateHandlerDetails.setSongTitle(AppPrefs.accessor.getEdgeIndicatorPosChangeKey());
        // The posted value is read from bar.getProgress() rather than the progress argument. It is
        // posted for both user and programmatic changes.
        Integer progress2 = bar != null ? Integer.valueOf(bar.getProgress()) : null;
        if (progress2 != null) {
            localMusicStateHandlerDetails.setMode(progress2.intValue() - (this.offset / 2));
            eventBus.post(localMusicStateHandlerDetails);
            return;
        }
        Intrinsics.throwNpe();
        throw null;
    }

    @Override
    public void onStartTrackingTouch(SeekBar bar) {
    }
}
