/*
 * Connects the main settings view to stored app state and to Google Play Billing. The constructor
 * injects the presenter through the application component, reads the ads preference and builds a
 * BillingClient with the presenter as its purchase listener. Later calls connect that client,
 * query SKUs and acknowledge purchases. Purchase results come into onPurchasesUpdated and pass to
 * processPurchases, which sets the ad flags, updates the view, posts an EventBus event and saves
 * billing details to Realm. Other methods read theme, queue and open-count records from Realm,
 * using detached copies, and the view from getView may be null.
 */
package app.presenter.main;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import app.spotify.auth.SpotifyTokenHandler;
import app.ui.dialog.AppPrefs;
import app.ui.dialog.AppUtils;
import app.ui.dialog.MusicRepository;
import app.ui.dialog.PrefsAccess;
import app.settings.view.SettingsMarker;
import app.settings.view.SettingsView;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetailsParams;
import com.velvanex.musicvault.EdgePlayerApplication;
import com.velvanex.musicvault.data.AppBillingDetails;
import com.velvanex.musicvault.data.AppOpenDetails;
import com.velvanex.musicvault.data.AppThemeDetails;
import com.velvanex.musicvault.data.LocalMusicDetails;
import com.velvanex.musicvault.data.LocalMusicStateHandlerDetails;
import com.velvanex.musicvault.data.PlayingQueueDetails;
import com.velvanex.musicvault.data.SpotifyTokenDetails;
import com.velvanex.musicvault.services.SongService;
import com.velvanex.musicvault.views.activities.MainActivity;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.analytics.ktx.AnalyticsKt;
import com.google.firebase.analytics.ktx.ParametersBuilder;
import com.google.firebase.ktx.Firebase;

import io.realm.RealmList;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public final class MainPresenter extends SettingsViewProvider implements SettingsMarker, PurchasesUpdatedListener {

    /**
     * Set through setActivity; readShowAdsPreference needs it to be non-null.
     */
    public Activity activity;

    /**
     * The same list instance is cleared and refilled by loadPlayingQueue.
     */
    public List<LocalMusicDetails> playingQueue = new ArrayList<>();

    /**
     * Overwritten in the constructor from preferences, and passed to showSnackbar when the device
     * is offline.
     */
    public boolean showAds = true;

    /**
     * adsHidden and adsRemoved are only ever set to true in this class, by matching purchases in
     * processPurchases.
     */
    public boolean adsHidden;

    public boolean adsRemoved;

    /**
     * Every billing call goes through this client; each query starts a new connection on it.
     */
    public BillingClient billingClient;

    /**
     * Filled by MainPresenterMembersInjector; saveSpotifyToken throws if it is still null.
     */
    public SpotifyTokenHandler spotifyDataHandler;

    public final void setActivity(Activity activity) {
        this.activity = activity;
    }

    public MainPresenter(EdgePlayerApplication edgePlayerApplication) {
        super();
        // Injection runs first, so injected members such as spotifyDataHandler are set before the
        // constructor returns.
        edgePlayerApplication.getApplicationComponent().inject(this);
        // Defaults to true when the key has never been written.
        showAds = PrefsAccess.instance.getPreferences(edgePlayerApplication)
                .getBoolean(AppPrefs.accessor.getIsDarkModeKey(), true);
        BillingClient.Builder billingBuilder = BillingClient.newBuilder(edgePlayerApplication);
        billingBuilder.setListener(this);
        // The billing library requires enablePendingPurchases before build.
        billingBuilder.enablePendingPurchases();
        billingClient = billingBuilder.build();
    }

    public void loadAppTheme() {
        // Uses the first stored theme, copied out of Realm so the view can keep it; if none is
        // stored, a default AppThemeDetails is applied.
        AppThemeDetails savedTheme = EdgePlayerApplication.Companion.getRealm().where(AppThemeDetails.class).findFirst();
        AppThemeDetails theme = savedTheme == null
                ? new AppThemeDetails()
                : EdgePlayerApplication.Companion.getRealm().copyFromRealm(savedTheme);
        SettingsView view = getView();
        if (view != null) {
            view.applyTheme(theme);
        }
    }

    public void startBillingConnection() {
        if (billingClient != null) {
            BillingClient client = billingClient;
            if (client != null) {
                // The connection is asynchronous; QueryPurchasesHandler gets this presenter and
                // receives the connection callbacks.
                client.startConnection(new QueryPurchasesHandler(this));
            }
        }
    }

    public boolean readShowAdsPreference() {
        PrefsAccess.PrefsAccessImpl prefs = PrefsAccess.instance;
        Activity activity = this.activity;
        if (activity != null) {
            // Same key and default as the constructor; a null activity ends in a
            // NullPointerException from Intrinsics.throwNpe.
            return prefs.getPreferences(activity).getBoolean(AppPrefs.accessor.getIsDarkModeKey(), true);
        }
        Intrinsics.throwNpe();
        throw null;
    }

    public final BillingClient getBillingClient() {
        return this.billingClient;
    }

    public void loadPlayingQueue() {
        // Cleared first, so repeated calls replace the contents instead of appending duplicates.
        playingQueue.clear();
        List<LocalMusicDetails> queue = playingQueue;
        RealmList<LocalMusicDetails> items = null;
        // With shuffle on, the history list is loaded, otherwise the queue list; a missing
        // PlayingQueueDetails or list throws instead of leaving the queue empty.
        if (AppPrefs.accessor.isShuffleOn()) {
            PlayingQueueDetails queueDetails = MusicRepository.companion.getPlayingQueue();
            if (queueDetails != null) {
                items = queueDetails.getHistory();
            }
            if (items != null) {
                queue.addAll(items);
            } else {
                Intrinsics.throwNpe();
                throw null;
            }
        } else {
            PlayingQueueDetails queueDetails2 = MusicRepository.companion.getPlayingQueue();
            if (queueDetails2 != null) {
                items = queueDetails2.getQueue();
            }
            if (items != null) {
                queue.addAll(items);
            } else {
                Intrinsics.throwNpe();
                throw null;
            }
        }
        SettingsView view = getView();
        if (view != null) {
            // Shows the song at the saved current index, which must lie within the list, or null
            // when the list is empty.
            view.showLocalMusic(playingQueue.size() > 0 ? playingQueue.get(AppPrefs.accessor.getCurrentSongIndex()) : null);
        }
    }

    public void checkDailyOpen() {
        Long l;
        AppOpenDetails details = EdgePlayerApplication.Companion
                .getRealm()
                .where(AppOpenDetails.class).findFirst();
        // The first launch logs an open with a fresh record; later launches log only after a full
        // day, and a stored record without a last-open date throws.
        if (details == null) {
           logAppOpen(new AppOpenDetails());
        } else {
            details = EdgePlayerApplication.Companion.getRealm().
                    copyFromRealm(details);
            // Integer division truncates: 30 hours since the last open gives 1 and logs, while 20
            // hours gives 0 and does not.
            long time = new Date().getTime();
            Date lastOpen = details != null ? details.getLastOpenDate() : null;
            if (lastOpen != null) {
                l = lastOpen.getTime();
            } else {
                l = null;
            }
            if (l == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            // at least one full day (86400000 ms) since the last open
            if ((time - l) / 86400000 >= 1L) {
                logAppOpen(details);
            }
        }
    }

    public final boolean getShowAds() {
        return this.showAds;
    }

    public final void setShowAds(boolean showAds) {
        this.showAds = showAds;
    }

    /**
     * Builds a token record and hands it to the injected handler; if the handler was never
     * injected, this throws UninitializedPropertyAccessException.
     */
    public void saveSpotifyToken(String str, int i) {
        SpotifyTokenDetails detailsAccess = new SpotifyTokenDetails();
        Date date = new Date();
        detailsAccess.setAccessToken(str);
        detailsAccess.setExpiryTime((date.getTime() * 1000) + i);
        SpotifyTokenHandler spotifyTokenHandler = spotifyDataHandler;
        if (spotifyTokenHandler != null) {
            spotifyTokenHandler.onTokenReceived(detailsAccess);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("spotifyDataHandler");
            throw null;
        }
    }

    public void startSongService(MainActivity mainActivity) {
        // The local-playing flag is written with commit, which is synchronous, and the paused
        // state is cleared before the service starts.
        PrefsAccess.instance
                .getPreferencesEditor(mainActivity)
                .putBoolean(AppPrefs.accessor.getLocalPlayingStatusKey(), false)
                .commit();
        AppPrefs.accessor.setPaused(false);
        mainActivity.startService(new Intent(mainActivity, SongService.class));
    }

    /**
     * Starts from a detached copy of the stored billing details, or a new record, and sets flags
     * from each purchased item. It then updates the view, posts the result on EventBus and saves
     * the record.
     */
    public void processPurchases(List<? extends Purchase> list) {
        AppBillingDetails appBillingDetails;
        Ref.ObjectRef billingRef = new Ref.ObjectRef<>();
        billingRef.element = EdgePlayerApplication.Companion.getRealm().where(AppBillingDetails.class).findFirst();
        if (((AppBillingDetails) billingRef.element) == null) {
            appBillingDetails = new AppBillingDetails();
        } else {
            appBillingDetails = EdgePlayerApplication.Companion.getRealm().copyFromRealm((AppBillingDetails) billingRef.element);
        }
        billingRef.element = appBillingDetails;
        // A null or empty list skips the loop but still updates the view, posts the event and
        // saves the record.
        boolean z = (list != null ? list.isEmpty(): true);
        if (!z) {
            String str;
            if (list != null) {
                for (Purchase purchase : list) {
                    if (purchase != null) {
                        str = purchase.getSku();
                    } else {
                        str = null;
                    }
                    // Matching is by SKU: ad-free sets purchased and adsHidden, unlock-theme sets
                    // restored and adsRemoved, and buy-all sets trial and both flags. State 1 is
                    // PURCHASED, so pending purchases change nothing.
                    if (Intrinsics.areEqual((Object) str, (Object) AppPrefs.accessor.getAdFreeKey())) {
                        if (purchase.getPurchaseState() == 1) {
                            AppBillingDetails appBillingDetails2 = (AppBillingDetails) billingRef.element;
                            if (appBillingDetails2 != null) {
                                appBillingDetails2.setPurchased(true);
                            }
                            adsHidden = true;
                            acknowledgePurchase(purchase);
                        }
                    } else if (Intrinsics.areEqual((Object) str, (Object) AppPrefs.accessor.getUnlockThemeKey())) {
                        if (purchase.getPurchaseState() == 1) {
                            AppBillingDetails appBillingDetails3 = (AppBillingDetails) billingRef.element;
                            if (appBillingDetails3 != null) {
                                appBillingDetails3.setRestored(true);
                            }
                            adsRemoved = true;
                            acknowledgePurchase(purchase);
                        }
                    } else if (
                            Intrinsics.areEqual((Object) str, (Object) AppPrefs.accessor.getBuyAllKey()) &&
                                purchase.getPurchaseState() == 1
                    ) {
                        AppBillingDetails appBillingDetails4 = (AppBillingDetails) billingRef.element;
                        if (appBillingDetails4 != null) {
                            appBillingDetails4.setTrial(true);
                        }
                        adsHidden = true;
                        adsRemoved = true;
                        acknowledgePurchase(purchase);
                    }
                }
            }
        }
        // Only adsHidden decides between clearAll and refresh; adsRemoved plays no part here.
        if (adsHidden) {
            System.out.println("Ads are hidden!!");
            SettingsView view2 = getView();
            if (view2 != null) {
                view2.clearAll();
            }
        } else {
            System.out.println("Ads are being shown!!");
            SettingsView view3 = getView();
            if (view3 != null) {
                view3.refresh();
            }
        }
        // The purchase-updated key travels in the songTitle field, next to the billing record, so
        // subscribers can recognise the event.
        LocalMusicStateHandlerDetails localMusicStateHandlerDetails = new LocalMusicStateHandlerDetails();
        localMusicStateHandlerDetails.setSongTitle(AppPrefs.accessor.getPurchaseUpdatedKey());
        localMusicStateHandlerDetails.setBilling((AppBillingDetails) billingRef.element);
        EventBus.getDefault().post(localMusicStateHandlerDetails);
        // SaveBillingSubscriber receives the ref holding the updated copy and runs inside a Realm
        // transaction.
        EdgePlayerApplication.Companion.getRealm().executeTransaction(
                new SaveBillingSubscriber(billingRef)
        );
    }

    public void querySkuDetails(String str, Activity activity) {
        // Offline, only a snackbar is shown. Online, a single-id in-app SKU query is built, and a
        // new connection hands it and the activity to BillingResponseHandler.
        if (AppUtils.Companion.isNetworkConnected((Context) activity)) {
            ArrayList<String> arrayList = new ArrayList<>();
            arrayList.add(str);
            SkuDetailsParams.Builder paramsBuilder = SkuDetailsParams.newBuilder();
            paramsBuilder.setSkusList(arrayList);
            paramsBuilder.setType("inapp");
            if (billingClient != null) {
                BillingClient client = billingClient;
                if (client != null) {
                    client.startConnection(new BillingResponseHandler(this, paramsBuilder, activity));
                }
            }
        } else {
            SettingsView view = getView();
            if (view != null) {
                view.showSnackbar("No internet connection!", Boolean.valueOf(showAds));
            }
        }
    }

    public void acknowledgePurchase(Purchase purchase) {
        Boolean bool;
        if (purchase != null) {
            bool = purchase.isAcknowledged();
        } else {
            bool = null;
        }
        // A null purchase throws; already acknowledged purchases are skipped, and only
        // unacknowledged ones are sent to the client.
        if (bool == null) {
            Intrinsics.throwNpe();
            throw null;
        } else if (!bool) {
            AcknowledgePurchaseParams.Builder paramsBuilder = AcknowledgePurchaseParams.newBuilder();
            paramsBuilder.setPurchaseToken(purchase.getPurchaseToken());
            if (billingClient != null) {
                BillingClient client = billingClient;
                if (client != null) {
                    client.acknowledgePurchase(paramsBuilder.build(), NoOpAcknowledgeListener.INSTANCE);
                }
            }
        }
    }

    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> list) {
        // Response code 0 is OK; any other code, or a null list, does nothing, and the
        // getResponseCode result is discarded.
        if (billingResult == null || billingResult.getResponseCode() != 0 || list == null) {
            if (billingResult != null) {
                billingResult.getResponseCode();
            }
        } else {
            processPurchases(list);
        }
    }

    public final void logAppOpen(AppOpenDetails appOpenDetails) {
        // The count is logged before it is incremented, so a record at 3 logs "3" and stores 4;
        // the record is unmanaged, so its setters run outside a transaction before it is saved.
        int openCount = appOpenDetails.getOpenCount();
        FirebaseAnalytics analytics = AnalyticsKt.getAnalytics(Firebase.INSTANCE);
        ParametersBuilder parametersBuilder = new ParametersBuilder();
        parametersBuilder.param("times", String.valueOf(openCount));
        analytics.logEvent("user_logged_in", parametersBuilder.getBundle());
        appOpenDetails.setOpenCount(openCount+1);
        appOpenDetails.setLastOpenDate(new Date());
        EdgePlayerApplication.Companion.getRealm().executeTransaction(
                new SaveOpenDetailsSubscriber(appOpenDetails)
        );
    }
}
