/*
 * Turns string-map messages from the bus into screen actions. It reads a command from the bus key
 * and compares it, in a fixed order, against keys held by AppPrefs.accessor. Sleep-timer commands
 * start SongService's timer only when SongService is running, and report the outcome through the
 * view. Other commands hide tracks, show tracks, mark the view as followed, or show a body text.
 * Every view lookup goes through the presenter on each use, so a detached view skips the messages
 * but still hits the NullPointerException paths.
 */
package app.equalizer.preset;

import android.app.Activity;

import app.di.gson.ViewObserver;
import app.screens.view.ArtistView;
import app.ui.callbacks.PlayerCallbacks;
import app.ui.dialog.AppPrefs;
import app.ui.dialog.AppUtils;

import com.velvanex.musicvault.services.SongService;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holds the presenter, not a view, so getView() is asked again at each step and reflects the
 * current attachment.
 */
public final class SleepTimerListener extends ViewObserver {
    public final EdgePresenter presenter;

    public SleepTimerListener(EdgePresenter presenter, PlayerCallbacks callbacks) {
        super(callbacks);
        this.presenter = presenter;
    }

    @Override
    public void onNext(Object o) {
        // The unchecked cast assumes every bus item is a Map of strings; any other type throws
        // ClassCastException.
        handleCommand((Map) o);
    }

    public void handleCommand(Map<String, String> stringStringMap) {
        Intrinsics.checkParameterIsNotNull(stringStringMap, "stringStringMap");
        // The base observer sees the map first, before any command is acted on.
        super.onNext(stringStringMap);
        // A map with no bus key, or a null value under it, is ignored entirely.
        if(stringStringMap.get(AppPrefs.accessor.getBusForKey())!=null){
            String command = stringStringMap.get(AppPrefs.accessor.getBusForKey());
            // The chain compares against accessor keys in order and stops at the first match; a
            // command that matches none does nothing.
            if(Intrinsics.areEqual(command, AppPrefs.accessor.getMinutes5Key())){
                AppUtils.Companion helpers = AppUtils.Companion;
                ArtistView view = this.presenter.getView();
                Activity act;
                if(view!=null) act = view.getActivity();else act = null;
                // A missing Activity here throws NullPointerException rather than skipping, unlike
                // the message steps below, which check the view for null.
                if(act!=null) {
                    // The timer is started only while SongService is running; otherwise the user
                    // is prompted to play a song and no timer is set.
                    if(helpers.isServiceRunning(SongService.class, act)){
                        // Minutes are passed directly with the flag false, for example 5 here and
                        // 60 in the 60-minute branch.
                        SongService.Companion.startSleepTimer(5, false);
                        ArtistView msgView = this.presenter.getView();
                        if(msgView!=null){
                            msgView.onPlayFile("Your sleep timer is set!");
                        }
                    }else{
                        ArtistView msgView = this.presenter.getView();
                        if(msgView!=null){
                            msgView.onPlayFile("Play a song to apply the timer");
                        }
                    }
                } else {
                    Intrinsics.throwNpe();throw null;
                }
            }else if(Intrinsics.areEqual(command, AppPrefs.accessor.getMinutes10Key())){
                AppUtils.Companion helpers = AppUtils.Companion;
                ArtistView view = this.presenter.getView();
                Activity act;
                if(view!=null) act = view.getActivity();else act = null;
                if(act!=null) {
                    if(helpers.isServiceRunning(SongService.class, act)){
                        SongService.Companion.startSleepTimer(10, false);
                        ArtistView msgView = this.presenter.getView();
                        if(msgView!=null){
                            msgView.onPlayFile("Your sleep timer is set!");
                        }
                    }else{
                        ArtistView msgView = this.presenter.getView();
                        if(msgView!=null){
                            msgView.onPlayFile("Play a song to apply the timer");
                        }
                    }
                } else {
                    Intrinsics.throwNpe();throw null;
                }
            }else if(Intrinsics.areEqual(command, AppPrefs.accessor.getMinutes15Key())){
                AppUtils.Companion helpers = AppUtils.Companion;
                ArtistView view = this.presenter.getView();
                Activity act;
                if(view!=null) act = view.getActivity();else act = null;
                if(act!=null) {
                    if(helpers.isServiceRunning(SongService.class, act)){
                        SongService.Companion.startSleepTimer(15, false);
                        ArtistView msgView = this.presenter.getView();
                        if(msgView!=null){
                            msgView.onPlayFile("Your sleep timer is set!");
                        }
                    }else{
                        ArtistView msgView = this.presenter.getView();
                        if(msgView!=null){
                            msgView.onPlayFile("Play a song to apply the timer");
                        }
                    }
                } else {
                    Intrinsics.throwNpe();throw null;
                }
            }else if(Intrinsics.areEqual(command, AppPrefs.accessor.getMinutes30Key())){
                AppUtils.Companion helpers = AppUtils.Companion;
                ArtistView view = this.presenter.getView();
                Activity act;
                if(view!=null) act = view.getActivity();else act = null;
                if(act!=null) {
                    if(helpers.isServiceRunning(SongService.class, act)){
                        SongService.Companion.startSleepTimer(30, false);
                        ArtistView msgView = this.presenter.getView();
                        if(msgView!=null){
                            msgView.onPlayFile("Your sleep timer is set!");
                        }
                    }else{
                        ArtistView msgView = this.presenter.getView();
                        if(msgView!=null){
                            msgView.onPlayFile("Play a song to apply the timer");
                        }
                    }
                } else {
                    Intrinsics.throwNpe();throw null;
                }
            }else if(Intrinsics.areEqual(command, AppPrefs.accessor.getMinutes45Key())){
                AppUtils.Companion helpers = AppUtils.Companion;
                ArtistView view = this.presenter.getView();
                Activity act;
                if(view!=null) act = view.getActivity();else act = null;
                if(act!=null) {
                    if(helpers.isServiceRunning(SongService.class, act)){
                        SongService.Companion.startSleepTimer(45, false);
                        ArtistView msgView = this.presenter.getView();
                        if(msgView!=null){
                            msgView.onPlayFile("Your sleep timer is set!");
                        }
                    }else{
                        ArtistView msgView = this.presenter.getView();
                        if(msgView!=null){
                            msgView.onPlayFile("Play a song to apply the timer");
                        }
                    }
                } else {
                    Intrinsics.throwNpe();throw null;
                }
            }else if(Intrinsics.areEqual(command, AppPrefs.accessor.getMinutes60Key())){
                AppUtils.Companion helpers = AppUtils.Companion;
                ArtistView view = this.presenter.getView();
                Activity act;
                if(view!=null) act = view.getActivity();else act = null;
                if(act!=null) {
                    if(helpers.isServiceRunning(SongService.class, act)){
                        SongService.Companion.startSleepTimer(60, false);
                        ArtistView msgView = this.presenter.getView();
                        if(msgView!=null){
                            msgView.onPlayFile("Your sleep timer is set!");
                        }
                    }else{
                        ArtistView msgView = this.presenter.getView();
                        if(msgView!=null){
                            msgView.onPlayFile("Play a song to apply the timer");
                        }
                    }
                } else {
                    Intrinsics.throwNpe();throw null;
                }
            }else if(Intrinsics.areEqual(command, AppPrefs.accessor.getEndOfSongKey())){
                AppUtils.Companion helpers = AppUtils.Companion;
                ArtistView view = this.presenter.getView();
                Activity act;
                if(view!=null) act = view.getActivity();else act = null;
                if(act!=null) {
                    if(helpers.isServiceRunning(SongService.class, act)){
                        // The end-of-song command passes zero minutes with the flag true, which is
                        // the only branch that sets the flag.
                        SongService.Companion.startSleepTimer(0, true);
                        ArtistView msgView = this.presenter.getView();
                        if(msgView!=null){
                            msgView.onPlayFile("Your sleep timer is set!");
                        }
                    }else{
                        ArtistView msgView = this.presenter.getView();
                        if(msgView!=null){
                            msgView.onPlayFile("Play a song to apply the timer");
                        }
                    }
                } else {
                    Intrinsics.throwNpe();throw null;
                }
            }else if(Intrinsics.areEqual(command, AppPrefs.accessor.getRateAppKey())){
                ArtistView hideView = this.presenter.getView();
                if(hideView!=null){
                    hideView.hideTracks();
                }
            }else if(Intrinsics.areEqual(command, AppPrefs.accessor.getRateLessKey())){
                // The argument is always true, so this message can only set the followed state,
                // never clear it.
                ArtistView followView = this.presenter.getView();
                if(followView!=null){
                    followView.setFollowed(true);
                }
            }else if(Intrinsics.areEqual(command, AppPrefs.accessor.getFeedbackKey())){
                ArtistView bodyView = this.presenter.getView();
                if(bodyView!=null){
                    // The text comes from a second key in the same map, the bus value key.
                    String value = stringStringMap.get(AppPrefs.accessor.getBusValueKey());
                    // A feedback command without a value throws. This happens only when a view is
                    // attached, because the lookup sits inside the view check.
                    if (value == null) throw new IllegalStateException("");

                    bodyView.showBody(value);
                }
            }else if(Intrinsics.areEqual(command, AppPrefs.accessor.getBuyNowKey())){
                ArtistView showView = this.presenter.getView();
                if(showView!=null){
                    showView.showTracks();
                }
            }
        }
    }
}
