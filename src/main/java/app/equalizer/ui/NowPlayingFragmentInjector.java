/*
 * Static setters that fill the now-playing fragment's presenter, activityUtils and viewUtils
 * fields from outside the fragment. Each one only assigns its field and checks nothing, so a field
 * stays unset until its setter is called.
 */
package app.equalizer.ui;

import app.equalizer.preset.PlaybackQueue;
import app.ui.dialog.DialogHelper;
import app.ui.dialog.MainActivityProvider;

public final class NowPlayingFragmentInjector {
    public static void injectPresenter(NowPlayingFragment nowPlayingFragment, PlaybackQueue playbackQueue) {
        nowPlayingFragment.presenter = playbackQueue;
    }

    public static void injectSettings(NowPlayingFragment nowPlayingFragment, MainActivityProvider mainActivityProvider) {
        nowPlayingFragment.activityUtils = mainActivityProvider;
    }

    public static void injectNavigator(NowPlayingFragment nowPlayingFragment, DialogHelper dialogHelper) {
        nowPlayingFragment.viewUtils = dialogHelper;
    }
}
