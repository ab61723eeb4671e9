/*
 * Runs the equalizer screen's presenter: it reads and flips a dark-mode flag in shared
 * preferences, restarts EdgeService so the change takes effect, and listens to the
 * RxMultiStringValues bus. Every view-dependent method resolves the Activity through getView() and
 * throws NullPointerException if no view or Activity is attached. initialize must run after
 * multiStringValues has been set, because subscribeToRx dereferences it and throws an
 * uninitialized-property exception otherwise. Bus messages are handled by a SleepTimerListener
 * that holds a reference back to this presenter.
 */
package app.equalizer.preset;

import android.app.Activity;
import android.content.Intent;

import app.screens.view.ArtistView;
import app.screens.view.ArtistViewFactory;
import app.screens.view.OverlayMarker;
import app.ui.dialog.AppPrefs;
import app.ui.dialog.AppUtils;
import app.ui.dialog.PrefsAccess;

import com.velvanex.musicvault.EdgePlayerApplication;
import com.velvanex.musicvault.services.EdgeService;
import com.velvanex.musicvault.utils.RxMultiStringValues;

import kotlin.jvm.internal.Intrinsics;

public final class EdgePresenter extends ArtistViewFactory implements OverlayMarker {
    public EdgePlayerApplication application;

    /**
     * The constructor never assigns this field. Both the getter and subscribeToRx throw if it is
     * still null when they run.
     */
    public RxMultiStringValues multiStringValues;

    public EdgePresenter(EdgePlayerApplication application){
        Intrinsics.checkParameterIsNotNull(application, "application");
        this.application = application;
        // Must run after the application field is set, since the component is reached through it.
        this.application.getApplicationComponent().inject(this);
    }

    /**
     * purpose may be null. It subscribes on every call, whatever the purpose.
     */
    public void initialize(String purpose) {
        // A null purpose, or one that does not match the open-equalizer key, leaves the tracks
        // untouched.
        if(purpose!=null && Intrinsics.areEqual(purpose, AppPrefs.accessor.getOpenEqualizerKey())){
            ArtistView view = this.getView();
            if(view!=null) view.clearTracks();
        }
        subscribeToRx();
    }

    public void toggleDarkMode() {
        PrefsAccess.PrefsAccessImpl instance = PrefsAccess.instance;
        ArtistView view = this.getView();
        Activity act;
        if(view!=null) act = view.getActivity();else act = null;
        if(act!=null) {
            // A missing key reads as true, so the first toggle on a fresh install stores false,
            // and the next stores true again.
            boolean status = !instance.getPreferences(act).getBoolean(AppPrefs.accessor.getIsDarkModeKey(), true);

            PrefsAccess.PrefsAccessImpl prefs = PrefsAccess.instance;
            ArtistView view2 = this.getView();
            Activity act2;
            if(view2!=null) act2 = view2.getActivity();else act2 = null;
            if(act2!=null) {
                // commit writes synchronously, so the new flag is already persisted when
                // restartEdgeService is called.
                prefs.getPreferencesEditor(act2).putBoolean(AppPrefs.accessor.getIsDarkModeKey(), status).commit();
                this.restartEdgeService();
            } else {
                Intrinsics.throwNpe();throw null;
            }
        } else {
            Intrinsics.throwNpe();throw null;
        }
    }

    public boolean isDarkModeEnabled() {
        PrefsAccess.PrefsAccessImpl instance = PrefsAccess.instance;
        ArtistView view = this.getView();
        Activity act;
        if(view!=null) act = view.getActivity();else act = null;
        if(act!=null) {
            // Uses the same default of true as toggleDarkMode, so an unset flag counts as enabled.
            return instance.getPreferences(act).getBoolean(AppPrefs.accessor.getIsDarkModeKey(), true);
        } else {
            Intrinsics.throwNpe();throw null;
        }
    }

    public final RxMultiStringValues getMultiStringValues() {
        RxMultiStringValues values = this.multiStringValues;
        if (values==null) {
            Intrinsics.throwUninitializedPropertyAccessException("rxMultiStringValues"); throw null;
        } else {
            return values;
        }
    }

    /**
     * Restarts EdgeService only if it is already running; a stopped service stays stopped. It
     * throws NullPointerException if the view or Activity is missing.
     */
    public void restartEdgeService() {
        AppUtils.Companion utils = AppUtils.Companion;
        ArtistView view = this.getView();
        Activity act;
        if(view!=null) act = view.getActivity();else act = null;
        if(act!=null) {
            if(utils.isServiceRunning(EdgeService.class, act)){
                ArtistView intentView = this.getView();
                Activity intentAct;
                if(intentView!=null) intentAct = intentView.getActivity();else intentAct = null;
                if(intentAct!=null) {
                    // One Intent is used for both the stop and the start, so the same service
                    // class is cycled.
                    Intent intent = new Intent(intentAct, EdgeService.class);
                    ArtistView stopView = this.getView();
                    if(stopView!=null){
                        Activity stopAct = stopView.getActivity();
                        if(stopAct!=null) stopAct.stopService(intent);
                    }
                    ArtistView startView = this.getView();
                    if(startView!=null){
                        Activity startAct = startView.getActivity();
                        if(startAct!=null) startAct.startService(intent);
                    }
                } else {
                    Intrinsics.throwNpe();throw null;
                }
            }
        } else {
            Intrinsics.throwNpe();throw null;
        }
    }

    public void subscribeToRx() {
        RxMultiStringValues values = this.multiStringValues;
        if (values==null) {
            Intrinsics.throwUninitializedPropertyAccessException("rxMultiStringValues"); throw null;
        } else {
            // Each call creates a new listener bound to the view that is current at that moment.
            values.observe().subscribe(new SleepTimerListener(this, this.getView()));
        }
    }

}
