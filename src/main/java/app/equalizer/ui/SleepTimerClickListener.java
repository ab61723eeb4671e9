package app.equalizer.ui;

import android.view.View;

import app.ui.dialog.AppPrefs;
import app.ui.dialog.AppPrefs.AppPrefsAccessor.RepeatMode;

/**
 * Chooses the presenter call by the current repeat mode. OFF and INFINITE_TIMES have their own
 * handlers, and every other mode goes to repeatOff. The mode is read up to twice per click.
 */
public final class SleepTimerClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        if (AppPrefs.accessor.getRepeatMode() == RepeatMode.OFF) {
            this.fragment.getPresenter().repeatAll();
        } else if (AppPrefs.accessor.getRepeatMode() == RepeatMode.INFINITE_TIMES) {
            this.fragment.getPresenter().repeatOne();
        } else {
            this.fragment.getPresenter().repeatOff();
        }
    }

    public SleepTimerClickListener(NowPlayingFragment nowPlayingFragment) {
        this.fragment = nowPlayingFragment;
    }

    public final NowPlayingFragment fragment;
}
