/*
 * A self-rescheduling task for the now-playing screen. While SongService runs, it copies the
 * service's progress onto the seek bar, shows the album and artist text views, and fills them with
 * the formatted current position and duration. It reposts itself on the fragment's handler after
 * 1000 ms whether or not the service is running, so it keeps polling until it is removed from that
 * handler or a null value stops it.
 */
package app.equalizer.ui;

import android.app.Activity;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import app.ui.dialog.AppUtils;
import com.velvanex.musicvault.services.SongService;
import kotlin.jvm.internal.Intrinsics;

public final class SeekProgressUpdater implements Runnable {
    @Override
    public void run() {
        AppUtils.Companion helpers = AppUtils.Companion;
        Activity activityOf = NowPlayingFragment.activityOf(this.fragment);
        if (activityOf != null) {
            if (helpers.isServiceRunning(SongService.class, activityOf)) {
                int progress = SongService.Companion.getProgress();
                SeekBar seekBar = NowPlayingFragment.bindingOf(this.fragment).musicSeek;
                seekBar.setProgress(progress);
                // albumText and artistText are used here as the elapsed-time and total-time
                // labels.
                TextView textView = NowPlayingFragment.bindingOf(this.fragment).albumText;
                textView.setVisibility(View.VISIBLE);
                TextView textView2 = NowPlayingFragment.bindingOf(this.fragment).artistText;
                textView2.setVisibility(View.VISIBLE);
                TextView textView3 = NowPlayingFragment.bindingOf(this.fragment).albumText;
                AppUtils.Companion helpers2 = AppUtils.Companion;
                Integer currentPosition = SongService.Companion.getCurrentPosition();
                Long l = null;
                // A null position throws NullPointerException after the seek bar has moved but
                // before either label is set, and the task is not reposted.
                Long valueOf = currentPosition != null ? Long.valueOf((long) currentPosition.intValue()) : null;
                if (valueOf != null) {
                    textView3.setText(helpers2.formatDuration(valueOf.longValue()));
                    TextView textView4 = NowPlayingFragment.bindingOf(this.fragment).artistText;
                    AppUtils.Companion helpers3 = AppUtils.Companion;
                    Integer duration = SongService.Companion.getDuration();
                    if (duration != null) {
                        l = Long.valueOf((long) duration.intValue());
                    }
                    // A null duration throws after the elapsed label is already set, and the task
                    // is not reposted.
                    if (l != null) {
                        textView4.setText(helpers3.formatDuration(l.longValue()));
                    } else {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                } else {
                    Intrinsics.throwNpe();
                    throw null;
                }
            }
            // Runs again in a second to keep the seek bar and timers current.
            NowPlayingFragment.handlerOf(this.fragment).postDelayed(this, 1000);
            return;
        }
        // With no activity, the task throws NullPointerException and does not repost, which ends
        // the polling.
        Intrinsics.throwNpe();
        throw null;
    }

    public SeekProgressUpdater(NowPlayingFragment nowPlayingFragment) {
        this.fragment = nowPlayingFragment;
    }

    public final NowPlayingFragment fragment;
}
