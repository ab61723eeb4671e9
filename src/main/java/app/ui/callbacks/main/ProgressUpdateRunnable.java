/*
 * Every 500 ms, while the song service runs, copies the service's progress into the main seek bar.
 * The runnable keeps posting itself on the activity's handler even while the service is stopped.
 */
package app.ui.callbacks.main;

import android.widget.SeekBar;

import app.ui.dialog.AppPrefs;
import app.ui.dialog.AppUtils;

import com.velvanex.musicvault.services.SongService;
import com.velvanex.musicvault.views.activities.MainActivity;

public final class ProgressUpdateRunnable implements Runnable {

    public final MainActivity activity;

    @Override
    public void run() {
        if (AppUtils.Companion.isServiceRunning(SongService.class, this.activity)) {
            // One read of the progress feeds both the seek bar and the stored value, so the two
            // match on each tick.
            int currentTime = SongService.Companion.getProgress();
            SeekBar seekBar = this.activity.getBinding().musicSeek;
            seekBar.setProgress(currentTime);
            // Each tick also stores the progress through setSongProgress.
            AppPrefs.accessor.setSongProgress(currentTime);
        }
        // Re-post to keep the seek bar in sync.
        this.activity.getHandler().postDelayed(this, 500);
    }

    public ProgressUpdateRunnable(MainActivity activity) {
        this.activity = activity;
    }
}
