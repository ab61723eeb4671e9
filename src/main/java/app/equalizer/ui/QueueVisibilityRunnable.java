package app.equalizer.ui;

import android.view.View;
import android.view.ViewGroup;

/**
 * Shows the queue pager. As a Runnable, it can be posted to run later on a
 * handler.
 */
public final class QueueVisibilityRunnable implements Runnable {
    @Override
    public final void run() {
        ViewGroup viewPager = NowPlayingFragment.bindingOf(this.fragment).playingQImages;
        viewPager.setVisibility(View.VISIBLE);
    }

    public QueueVisibilityRunnable(NowPlayingFragment nowPlayingFragment) {
        this.fragment = nowPlayingFragment;
    }

    public final NowPlayingFragment fragment;
}
