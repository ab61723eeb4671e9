package app.equalizer.ui;

import android.view.View;

import app.ui.dialog.AppPrefs;
import app.ui.dialog.AppPrefs.AppPrefsAccessor.RepeatMode;

/**
 * Chooses the presenter call by the current repeat mode. OFF and INFINITE_TIMES have their own
 * handlers, and every other mode goes to onRepeatClicked. The mode is read up to twice per click.
 */
public final class SleepTimerClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        if (AppPrefs.accessor.getRepeatMode() == RepeatMode.OFF) {
            NowPlayingFragment nowPlayingFragment = this.fragment;
            nowPlayingFragment.getPresenter().repeatAll();
        } else if (AppPrefs.accessor.getRepeatMode() == RepeatMode.INFINITE_TIMES) {
            NowPlayingFragment nowPlayingFragment2 = this.fragment;
            nowPlayingFragment2.getPresenter().repeatOne();
        } else {
            NowPlayingFragment nowPlayingFragment3 = this.fragment;
            nowPlayingFragment3.getPresenter().repeatOff();
        }
    }

    public SleepTimerClickListener(NowPlayingFragment nowPlayingFragment) {
        this.fragment = nowPlayingFragment;
    }

    public final NowPlayingFragment fragment;
}
