package app.ui.callbacks.main;

import android.view.View;

import app.ui.dialog.AppPrefs;
import app.ui.dialog.AppUtils;

import com.velvanex.musicvault.services.SongService;
import com.velvanex.musicvault.views.activities.MainActivity;

import l.a.a.e_2;

public final class PlaybackClickListener implements View.OnClickListener {

    public final MainActivity activity;

    @Override
    public final void onClick(View it) {
        // With the service running, flip the stored pause flag and send it. Otherwise start the
        // service without toggling.
        if (AppUtils.Companion.isServiceRunning(SongService.class, activity)) {
            AppPrefs.Companion.setPaused(!AppPrefs.Companion.isPaused());
            // isPaused is read after the toggle, so the event carries the new state.
            e_2.a().a(SongService.Companion.createEvent(AppPrefs.Companion.isPaused(), 0, AppPrefs.Companion.getForPlayPauseKey()));
            return;
        }
        activity.getPresenter().startSongService(activity);
    }

    public PlaybackClickListener(MainActivity activity) {
        this.activity = activity;
    }
}
