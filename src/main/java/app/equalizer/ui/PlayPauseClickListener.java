/*
 * Toggles play and pause on the now-playing screen. While SongService is running, it flips the
 * stored paused flag and posts an event carrying the new flag and the play-pause key. Otherwise it
 * asks the presenter to resume playback and leaves the flag unchanged.
 */
package app.equalizer.ui;

import android.app.Activity;
import android.view.View;

import app.ui.dialog.AppPrefs;
import app.ui.dialog.AppUtils;
import com.velvanex.musicvault.services.SongService;
import kotlin.jvm.internal.Intrinsics;
import org.greenrobot.eventbus.EventBus;

public final class PlayPauseClickListener implements View.OnClickListener {
    @Override
    public void onClick(View view) {
        AppUtils.Companion helpers = AppUtils.Companion;
        // A detached fragment gives a null activity, which throws NullPointerException.
        Activity activityOf = NowPlayingFragment.activityOf(this.fragment);
        if (activityOf != null) {
            if (helpers.isServiceRunning(SongService.class, activityOf)) {
                // XOR with true flips the flag. For example, paused false becomes true, and that
                // true is read back into the event posted next.
                AppPrefs.accessor.setPaused(AppPrefs.accessor.isPaused() ^ true);
                EventBus.getDefault().post(SongService.Companion.createEvent(AppPrefs.accessor.isPaused(), 0, AppPrefs.accessor.getForPlayPauseKey()));
                return;
            }
            this.fragment.getPresenter().resumePlayback();
        } else {
            Intrinsics.throwNpe();
            throw null;
        }
    }

    public PlayPauseClickListener(NowPlayingFragment nowPlayingFragment) {
        this.fragment = nowPlayingFragment;
    }

    public final NowPlayingFragment fragment;
}
