/*
 * Plays the song the user swipes to in the queue pager. onPageSelected sets the fragment's
 * page-scrolling flag. When scrolling later goes idle with that flag set, the flag is cleared and
 * the pager's current item becomes the stored song index. Progress is then reset to 0 and the
 * presenter plays the song.
 */
package app.equalizer.ui;

import androidx.viewpager.widget.ViewPager;

import app.ui.dialog.AppPrefs;
import app.ui.dialog.AppPrefs.AppPrefsAccessor;

public final class QueuePageChangeListener implements ViewPager.OnPageChangeListener {
    @Override
    public void onPageScrollStateChanged(int state) {
        // An idle state with the flag unset, such as a drag that snaps back to the same page,
        // leaves playback untouched.
        if (state == ViewPager.SCROLL_STATE_IDLE && NowPlayingFragment.isPageScrollingOf(this.fragment)) {
            NowPlayingFragment.setPageScrolling(this.fragment, false);
            AppPrefsAccessor appPrefsAccessor = AppPrefs.accessor;
            ViewPager viewPager = NowPlayingFragment.bindingOf(this.fragment).playingQImages;
            appPrefsAccessor.setCurrentSongIndex(viewPager.getCurrentItem());
            AppPrefs.accessor.setSongProgress(0);
            this.fragment.getPresenter().playSong();
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        NowPlayingFragment.setPageScrolling(this.fragment, true);
    }

    public QueuePageChangeListener(NowPlayingFragment nowPlayingFragment) {
        this.fragment = nowPlayingFragment;
    }

    public final NowPlayingFragment fragment;
}
