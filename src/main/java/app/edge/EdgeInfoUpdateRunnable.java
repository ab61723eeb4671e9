/*
 * Refreshes the edge panel's seek bar and its elapsed and total time labels from SongService. Each
 * run reads these views from the shared EdgeIndicator, and any of them may come back null and is
 * then skipped. The run ends by posting itself again on the indicator's handler, so a single post
 * starts a repeating once-a-second loop.
 */
package app.edge;

import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import app.ui.dialog.AppUtils;

import com.velvanex.musicvault.EdgePlayerApplication;
import com.velvanex.musicvault.services.SongService;

public final class EdgeInfoUpdateRunnable implements Runnable {

    public final EdgePlayerApplication application;

    public final EdgeIndicator edgeHolder;

    @Override
    public void run() {
        // When the song service is not running, no view is touched but the loop still re-posts, so
        // the labels resume updating once the service starts.
        if (AppUtils.Companion.isServiceRunning(SongService.class, application)) {
            int position = SongService.Companion.getProgress();
            SeekBar seekbar = edgeHolder.getSeekBar();
            if (seekbar != null) {
                seekbar.setProgress(position);
            }
            TextView currentTimer = edgeHolder.getCurrentTimer();
            if (currentTimer != null) {
                // Both timer labels are made visible on every tick while the service runs.
                currentTimer.setVisibility(View.VISIBLE);
            }
            TextView completeTimer = edgeHolder.getCompleteTimer();
            if (completeTimer != null) {
                completeTimer.setVisibility(View.VISIBLE);
            }
            TextView currentTimer2 = edgeHolder.getCurrentTimer();
            if (currentTimer2 != null) {
                Integer elapsed = SongService.Companion.getCurrentPosition();
                // The boxed position is converted to a long before formatting, and the total
                // duration below is handled the same way.
                Long elapsedTime = (elapsed != null ? (long) elapsed.intValue() : null);
                if (elapsedTime != null) {
                    currentTimer2.setText(AppUtils.Companion.formatDuration(elapsedTime.longValue()));
                } else {
                    throw new NullPointerException();
                }
            }
            TextView completeTimer2 = edgeHolder.getCompleteTimer();
            if (completeTimer2 != null) {
                Integer duration = SongService.Companion.getDuration();
                Long totalTime = (duration != null ? (long) duration.intValue() : null);
                if (totalTime != null) {
                    completeTimer2.setText(AppUtils.Companion.formatDuration(totalTime.longValue()));
                } else {
                    throw new NullPointerException();
                }
            }
        }
        // The 1000 ms delay sets the refresh rate; passing this same instance to the handler's
        // removeCallbacks stops the loop.
        edgeHolder.getHandler().postDelayed(this, 1000);
    }

    public EdgeInfoUpdateRunnable(EdgeIndicator edgeIndicator, EdgePlayerApplication edgePlayerApplication) {
        this.edgeHolder = edgeIndicator;
        this.application = edgePlayerApplication;
    }
}
