package app.edge;

import android.view.View;

import app.ui.dialog.AppPrefs;
import app.ui.dialog.AppUtils;

import com.velvanex.musicvault.services.SongService;

import l.a.a.e_2;

public final class EdgePlayPauseClickListener implements View.OnClickListener {

    public final EdgeIndicator edgeHolder;

    @Override
    public final void onClick(View it) {
        // Pause toggles only while the service runs. Otherwise the service is restarted and the
        // stored pause flag is left as is.
        if (AppUtils.Companion.isServiceRunning(SongService.class, edgeHolder.getApplication())) {
            AppPrefs.Companion.setPaused(!AppPrefs.Companion.isPaused());
            // isPaused is read after the toggle, so the event carries the new state.
            e_2.a().a(SongService.Companion.createEvent(AppPrefs.Companion.isPaused(), 0, AppPrefs.Companion.getForPlayPauseKey()));
        } else {
            EdgeIndicator.restartSongServiceFor(edgeHolder);
        }
    }

    public EdgePlayPauseClickListener(EdgeIndicator edgeIndicator) {
        this.edgeHolder = edgeIndicator;
    }
}
