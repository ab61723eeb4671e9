/*
 * Sets up the app process: it builds the dependency graph, configures the default Realm database,
 * and restores the player's paused, shuffle, repeat, current-song and progress state from
 * preferences and the saved playing queue. The static realm field, read and written through
 * getRealm and setRealm, is shared with Companion, which opens it lazily on first use under a
 * lock. Realm.init and setDefaultConfiguration in onCreate must have run before
 * Companion.getRealmInstance can open the default instance.
 */
package com.velvanex.musicvault;

import android.app.Application;

import app.injection.AppComponent;
import app.injection.DaggerAppComponent;
import app.di.ApplicationModule;
import app.di.GsonModule;
import app.di.UtilsModule;
import app.ui.dialog.AppPrefs;
import app.ui.dialog.AppUtils;
import app.ui.dialog.MusicRepository;
import app.ui.dialog.PrefsAccess;

import com.velvanex.musicvault.data.PlayingQueueDetails;
import com.velvanex.musicvault.services.SongService;

import io.realm.Realm;
import io.realm.RealmConfiguration;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import io.realm.exceptions.RealmMigrationNeededException;

import org.greenrobot.eventbus.EventBus;

public final class EdgePlayerApplication extends Application {

    /**
     * Shared Realm handle for the whole process; it stays null until Companion.initRealm stores
     * one.
     */
    public static Realm realm;
    /**
     * The single Companion instance; getRealmInstance locks on it.
     */
    public static final Companion Companion = new Companion(null);
    /**
     * Set once in onCreate; getApplicationComponent throws UninitializedPropertyAccessException if
     * it is read before then.
     */
    public AppComponent applicationComponent;

    public final AppComponent getApplicationComponent() {
        AppComponent appComponent = this.applicationComponent;
        if (appComponent == null) {
            Intrinsics.throwUninitializedPropertyAccessException("applicationComponent");
            throw null;
        }
        return appComponent;
    }

    public void onCreate() {
        super.onCreate();

        // Every module is handed to the builder before build(), and the built component is checked
        // non-null before it is stored.
        DaggerAppComponent.Builder builder = DaggerAppComponent.builder();
        builder.inject(new ApplicationModule(this));
        builder.inject(new GsonModule());
        builder.setSettingsModule(new UtilsModule());
        AppComponent builtComponent = builder.build();
        Intrinsics.checkExpressionValueIsNotNull(builtComponent, "DaggerApplicationCompone\u2026s())\n            .build()");
        this.applicationComponent = builtComponent;
        AppComponent appComponent = this.applicationComponent;
        if (appComponent == null) {
            Intrinsics.throwUninitializedPropertyAccessException("applicationComponent");
            throw null;
        }

        // Injects this application's dependencies from the new component before Realm and the
        // preferences are touched.
        appComponent.inject(this);
        // Realm.init has to come before setDefaultConfiguration and before any getDefaultInstance
        // call in Companion.
        Realm.init(this);
        Realm.setDefaultConfiguration(Companion.createRealmConfiguration());
        // Restores the saved player flags. With no saved value, paused defaults to true, and
        // shuffle and one-time repeat default to false.
        AppPrefs.accessor.setPaused(PrefsAccess.instance.getPreferences(this).getBoolean(AppPrefs.accessor.getLocalPlayingStatusKey(), true));
        AppPrefs.accessor.setShuffleOn(PrefsAccess.instance.getPreferences(this).getBoolean(AppPrefs.accessor.getLocalShuffleStatusKey(), false));
        AppPrefs.accessor.setRepeatedOnce(PrefsAccess.instance.getPreferences(this).getBoolean(AppPrefs.accessor.getLocalOneTimeRepeatStatusKey(), false));
        AppPrefs.AppPrefsAccessor accessor = AppPrefs.accessor;
        PlayingQueueDetails queueDetails = MusicRepository.companion.getPlayingQueue();
        Integer position = queueDetails != null ? queueDetails.getPosition() : null;
        // getPosition returns an int, so position is null only when no playing queue is saved; in
        // that case the else branch throws NullPointerException out of onCreate.
        if (position != null) {
            accessor.setCurrentSongIndex(position.intValue());
            // The repeat mode is saved as a string and turned back into an enum with valueOf,
            // which throws IllegalArgumentException for a name that is not a RepeatMode constant;
            // with nothing saved, OFF's string is used.
            String repeatMode = PrefsAccess.instance.getPreferences(this).getString(AppPrefs.accessor.getLocalRepeatStatusKey(), AppPrefs.AppPrefsAccessor.RepeatMode.OFF.toString());
            if (repeatMode == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            AppPrefs.accessor.setRepeatMode(AppPrefs.AppPrefsAccessor.RepeatMode.valueOf(repeatMode));

            accessor = AppPrefs.accessor;
            queueDetails = MusicRepository.companion.getPlayingQueue();
            position = queueDetails != null ? queueDetails.getPosition() : null;
            if (position != null) {
                accessor.setCurrentSongIndex(position.intValue());
                // The saved progress is applied only when SongService is not already running;
                // otherwise the current song progress is left as it is.
                if (!AppUtils.Companion.isServiceRunning(SongService.class, this)) {
                    AppPrefs.accessor.setSongProgress(PrefsAccess.instance.getPreferences(this).getInt(AppPrefs.accessor.getLocalSongProgressStatusKey(), 0));
                }

            } else {
                Intrinsics.throwNpe();
                throw null;
            }
        } else {
            Intrinsics.throwNpe();
            throw null;
        }
    }

    /**
     * Returns EventBus's process-wide default instance.
     */
    public final EventBus getEventBus() {
        return EventBus.getDefault();
    }

    /**
     * Static accessors for the shared realm field; Companion reads and writes the field only
     * through these.
     */
    public static final Realm getRealm() {
        return EdgePlayerApplication.realm;
    }

    public static final void setRealm(Realm realm) {
        EdgePlayerApplication.realm = realm;
    }

    public static final class Companion {
        /**
         * Synchronized on the Companion instance, so concurrent first calls open the Realm only
         * once; if the field is still null after initRealm, throwNpe raises NullPointerException.
         */
        public final Realm getRealmInstance() {
            synchronized (this) {
                if (EdgePlayerApplication.getRealm() == null) {
                    initRealm();
                }

                Realm realmInstance = EdgePlayerApplication.getRealm();
                if (realmInstance != null) {
                    return realmInstance;
                } else {
                    Intrinsics.throwNpe();
                    throw null;
                }
            }
        }

        /**
         * Same result as getRealmInstance.
         */
        public final Realm getRealm() {
            return getRealmInstance();
        }

        /**
         * On RealmMigrationNeededException, Realm.deleteRealm is called with the app configuration
         * and opening is retried once. Any exception from that retry propagates to the caller.
         */
        public final void initRealm() {
            try {
                EdgePlayerApplication.setRealm(Realm.getDefaultInstance());
                System.out.println("realm created");
            } catch (RealmMigrationNeededException e) {
                e.printStackTrace();
                Realm.deleteRealm(createRealmConfiguration());
                EdgePlayerApplication.setRealm(Realm.getDefaultInstance());
            }

        }

        /**
         * Builds a new configuration on each call, for the database named edgeplayer;
         * deleteRealmIfMigrationNeeded drops the stored data instead of failing when the schema
         * has changed. onCreate registers it as the default, and initRealm passes a fresh build of
         * it to Realm.deleteRealm.
         */
        public final RealmConfiguration createRealmConfiguration() {
            RealmConfiguration.Builder builder = new RealmConfiguration.Builder();
            builder.name("edgeplayer");
            builder.deleteRealmIfMigrationNeeded();
            RealmConfiguration configuration = builder.build();
            Intrinsics.checkExpressionValueIsNotNull(configuration, "RealmConfiguration.Build\u2026MigrationNeeded().build()");
            return configuration;
        }

        public Companion() {
        }

        /**
         * The DefaultConstructorMarker argument is ignored; it only selects this overload.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
