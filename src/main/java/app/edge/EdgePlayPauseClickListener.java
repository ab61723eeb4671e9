/*
 * Toggles playback from the edge panel. While the song service runs, it flips the stored paused
 * flag and posts a play/pause event; otherwise it asks the edge indicator to restart the service.
 */
package app.edge;

import android.view.View;

import app.ui.dialog.AppPrefs;
import app.ui.dialog.AppUtils;

import com.velvanex.musicvault.services.SongService;

import org.greenrobot.eventbus.EventBus;

public final class EdgePlayPauseClickListener implements View.OnClickListener {

    public final EdgeIndicator edgeHolder;

    @Override
    public final void onClick(View it) {
        if (AppUtils.Companion.isServiceRunning(SongService.class, edgeHolder.getApplication())) {
            AppPrefs.accessor.setPaused(!AppPrefs.accessor.isPaused());
            // The event carries the flag value just written, so listeners receive the new paused
            // state.
            EventBus.getDefault().post(SongService.Companion.createEvent(AppPrefs.accessor.isPaused(), 0, AppPrefs.accessor.getForPlayPauseKey()));
        } else {
            edgeHolder.restartSongService();
        }
    }

    public EdgePlayPauseClickListener(EdgeIndicator edgeIndicator) {
        this.edgeHolder = edgeIndicator;
    }
}
