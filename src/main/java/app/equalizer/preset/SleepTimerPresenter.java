/*
 * Routes bus messages to home-view actions and sleep-timer requests. Each message is a string map,
 * and the value under the bus key is compared against a fixed set of AppPrefs keys. Navigation
 * keys each trigger one HomeView call. Duration keys start the SongService sleep timer when the
 * service is running, and then report the outcome through the view cast to PlayerCallbacks. The
 * view is fetched from the PlaybackQueue again in each branch, and every branch checks it for
 * null.
 */
package app.equalizer.preset;

import app.ui.callbacks.PlayerCallbacks;
import app.di.gson.ViewObserver;
import app.ui.dialog.AppPrefs;
import app.ui.dialog.AppUtils;
import app.screens.view.HomeView;

import com.velvanex.musicvault.services.SongService;

import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

public final class SleepTimerPresenter extends ViewObserver {

    /**
     * Source of the current HomeView; getView may return null, so every use is guarded.
     */
    public final PlaybackQueue viewProvider;

    /**
     * The callbacks go to the ViewObserver base, and the queue is kept only for view lookups.
     */
    public SleepTimerPresenter(PlaybackQueue viewProvider, PlayerCallbacks presenterCallbacks) {
        super(presenterCallbacks);
        this.viewProvider = viewProvider;
    }

    /**
     * Messages are expected to be string maps; the raw cast means any other object throws
     * ClassCastException before handling starts.
     */
    @Override
    public void onNext(Object message) {
        //noinspection unchecked
        handleMessageData((Map)message);
    }

    public void handleMessageData(Map<String, String> stringStringMap) {
        // The base class sees every message first, whether or not a routing key matches below.
        super.onNext(stringStringMap);
        // A map without the bus key, or with a null value under it, gets no handling beyond the
        // base call.
        if (stringStringMap.get(AppPrefs.accessor.getBusForKey()) != null) {
            String str = stringStringMap.get(AppPrefs.accessor.getBusForKey());
            // Intrinsics.areEqual is null-safe equality, so the chain acts as a string switch:
            // only the first matching key acts, and an unrecognised value falls through with no
            // effect.
            if (Intrinsics.areEqual(str, AppPrefs.accessor.getOpenAlbumKey())) {
                HomeView homeView = viewProvider.getView();
                if (homeView != null) {
                    homeView.hideCover();
                }
            } else if (
                    Intrinsics.areEqual(str, AppPrefs.accessor.getOpenArtistKey())
            ) {
                HomeView homeView2 = viewProvider.getView();
                if (homeView2 != null) {
                    homeView2.showGenres();
                }
            } else if (
                    Intrinsics.areEqual(str, AppPrefs.accessor.getShareSongKey())
            ) {
                HomeView homeView3 = viewProvider.getView();
                if (homeView3 != null) {
                    homeView3.showFeatured();
                }
            } else if (
                    Intrinsics.areEqual(str, AppPrefs.accessor.getOpenEqualizerKey())
            ) {
                HomeView homeView4 = viewProvider.getView();
                if (homeView4 != null) {
                    homeView4.refresh();
                }
            } else if (
                    Intrinsics.areEqual(str, AppPrefs.accessor.getSleepTimerKey())
            ) {
                HomeView homeView5 = viewProvider.getView();
                if (homeView5 != null) {
                    homeView5.showNewReleases();
                }
            } else if (Intrinsics.areEqual(str, AppPrefs.accessor.getMinutes5Key())) {
                // Every duration branch has the same shape: check SongService with the view's
                // activity as context (null when there is no view), start the timer, then tell the
                // user through onPauseFile.
                if (AppUtils.Companion.isServiceRunning(SongService.class, viewProvider.getView() != null ? viewProvider.getView().getActivity() : null)) {
                    // The minutes are passed with the flag false; only the end-of-song branch
                    // passes true.
                    SongService.Companion.startSleepTimer(5, false);
                    // The HomeView is cast to PlayerCallbacks to reach onPauseFile, and it is
                    // fetched again, so this null check is separate from the one made for the
                    // service check.
                    PlayerCallbacks fileCallback = (PlayerCallbacks) viewProvider.getView();
                    if (fileCallback != null) {
                        fileCallback.onPauseFile("Your sleep timer is set!");
                    }
                } else {
                    // No timer is started when the service is not running; the user is only told
                    // to play a song first.
                    PlayerCallbacks fileCallback2 = (PlayerCallbacks) viewProvider.getView();
                    if (fileCallback2 != null) {
                        fileCallback2.onPauseFile("Play a song to apply the timer");
                    }
                }
            } else if (Intrinsics.areEqual(str, AppPrefs.accessor.getMinutes10Key())) {
                if (AppUtils.Companion.isServiceRunning(SongService.class, viewProvider.getView() != null ? viewProvider.getView().getActivity() : null)) {
                    SongService.Companion.startSleepTimer(10, false);
                    PlayerCallbacks fileCallback3 = (PlayerCallbacks) viewProvider.getView();
                    if (fileCallback3 != null) {
                        fileCallback3.onPauseFile("Your sleep timer is set!");
                    }
                } else {
                    PlayerCallbacks fileCallback4 = (PlayerCallbacks) viewProvider.getView();
                    if (fileCallback4 != null) {
                        fileCallback4.onPauseFile("Play a song to apply the timer");
                    }
                }
            } else if (Intrinsics.areEqual(str, AppPrefs.accessor.getMinutes15Key())) {
                if (AppUtils.Companion.isServiceRunning(SongService.class, viewProvider.getView() != null ? viewProvider.getView().getActivity() : null)) {
                    SongService.Companion.startSleepTimer(15, false);
                    PlayerCallbacks fileCallback5 = (PlayerCallbacks) viewProvider.getView();
                    if (fileCallback5 != null) {
                        fileCallback5.onPauseFile("Your sleep timer is set!");
                    }
                } else {
                    PlayerCallbacks fileCallback6 = (PlayerCallbacks) viewProvider.getView();
                    if (fileCallback6 != null) {
                        fileCallback6.onPauseFile("Play a song to apply the timer");
                    }
                }
            } else if (Intrinsics.areEqual(str, AppPrefs.accessor.getMinutes30Key())) {
                if (AppUtils.Companion.isServiceRunning(SongService.class, viewProvider.getView() != null ? viewProvider.getView().getActivity() : null)) {
                    SongService.Companion.startSleepTimer(30, false);
                    PlayerCallbacks fileCallback7 = (PlayerCallbacks) viewProvider.getView();
                    if (fileCallback7 != null) {
                        fileCallback7.onPauseFile("Your sleep timer is set!");
                    }
                } else {
                    PlayerCallbacks fileCallback8 = (PlayerCallbacks) viewProvider.getView();
                    if (fileCallback8 != null) {
                        fileCallback8.onPauseFile("Play a song to apply the timer");
                    }
                }
            } else if (
                    Intrinsics.areEqual(str, AppPrefs.accessor.getMinutes45Key())
            ) {
                if (AppUtils.Companion.isServiceRunning(SongService.class, viewProvider.getView() != null ? viewProvider.getView().getActivity() : null)) {
                    SongService.Companion.startSleepTimer(45, false);
                    PlayerCallbacks fileCallback9 = (PlayerCallbacks) viewProvider.getView();
                    if (fileCallback9 != null) {
                        fileCallback9.onPauseFile("Your sleep timer is set!");
                    }
                } else {
                    PlayerCallbacks fileCallback10 = (PlayerCallbacks) viewProvider.getView();
                    if (fileCallback10 != null) {
                        fileCallback10.onPauseFile("Play a song to apply the timer");
                    }
                }
            } else if (
                    Intrinsics.areEqual(str, AppPrefs.accessor.getMinutes60Key())
            ) {
                if (AppUtils.Companion.isServiceRunning(SongService.class,  viewProvider.getView() != null ? viewProvider.getView().getActivity() : null)) {
                    SongService.Companion.startSleepTimer(60, false);
                    PlayerCallbacks fileCallback11 = (PlayerCallbacks) viewProvider.getView();
                    if (fileCallback11 != null) {
                        fileCallback11.onPauseFile("Your sleep timer is set!");
                    }
                } else {
                    PlayerCallbacks fileCallback12 = (PlayerCallbacks) viewProvider.getView();
                    if (fileCallback12 != null) {
                        fileCallback12.onPauseFile("Play a song to apply the timer");
                    }
                }
            } else if (
                    Intrinsics.areEqual(str, AppPrefs.accessor.getEndOfSongKey())
            ) {
                if (AppUtils.Companion.isServiceRunning(SongService.class, viewProvider.getView() != null ? viewProvider.getView().getActivity() : null)) {
                    // End of song passes 0 minutes with the flag set to true, unlike the timed
                    // branches, which pass their minutes with false.
                    SongService.Companion.startSleepTimer(0, true);
                    PlayerCallbacks fileCallback13 = (PlayerCallbacks) viewProvider.getView();
                    if (fileCallback13 != null) {
                        fileCallback13.onPauseFile("Your sleep timer is set!");
                    }
                } else {
                    PlayerCallbacks fileCallback14 = (PlayerCallbacks) viewProvider.getView();
                    if (fileCallback14 != null) {
                        fileCallback14.onPauseFile("Play a song to apply the timer");
                    }
                }
            }
        }
    }
}
