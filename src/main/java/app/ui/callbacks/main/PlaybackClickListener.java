/*
 * Play/pause for the main player bar. While the song service runs, it flips the stored paused flag
 * and posts a play/pause event on the default EventBus; otherwise it starts the service through
 * the activity's presenter.
 */
package app.ui.callbacks.main;

import android.view.View;

import app.ui.dialog.AppPrefs;
import app.ui.dialog.AppUtils;

import com.velvanex.musicvault.services.SongService;
import com.velvanex.musicvault.views.activities.MainActivity;

import org.greenrobot.eventbus.EventBus;

public final class PlaybackClickListener implements View.OnClickListener {

    public final MainActivity activity;

    @Override
    public final void onClick(View it) {
        if (AppUtils.Companion.isServiceRunning(SongService.class, activity)) {
            AppPrefs.accessor.setPaused(!AppPrefs.accessor.isPaused());
            EventBus.getDefault().post(SongService.Companion.createEvent(AppPrefs.accessor.isPaused(), 0, AppPrefs.accessor.getForPlayPauseKey()));
            // Returning here keeps a toggle from also starting the service.
            return;
        }
        activity.getMainActivityPresenter().startSongService(activity);
    }

    public PlaybackClickListener(MainActivity activity) {
        this.activity = activity;
    }
}
