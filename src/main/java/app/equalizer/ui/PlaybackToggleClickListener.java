/*
 * Switches shuffle through the presenter based on the stored shuffle flag: if it is on, unshuffle
 * is called, and if it is off, shuffle is called. The listener writes no flag itself.
 */
package app.equalizer.ui;

import android.view.View;

import app.ui.dialog.AppPrefs;

public final class PlaybackToggleClickListener implements View.OnClickListener {
    @Override
    public void onClick(View view) {
        if (AppPrefs.accessor.isShuffleOn()) {
            this.fragment.getPresenter().unshuffle();
            return;
        }
        this.fragment.getPresenter().shuffle();
    }

    public PlaybackToggleClickListener(NowPlayingFragment nowPlayingFragment) {
        this.fragment = nowPlayingFragment;
    }

    public final NowPlayingFragment fragment;
}
