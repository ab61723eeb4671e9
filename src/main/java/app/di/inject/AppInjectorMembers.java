/*
 * Static setters that assign a GsonHolder or SpotifyApis to the matching public field of an
 * AppInjector, replacing any previous value.
 */
package app.di.inject;

import app.di.api.SpotifyApis;
import app.di.gson.GsonHolder;

public final class AppInjectorMembers {

    public static void injectGsonHolder(AppInjector instance, GsonHolder gsonHolder) {
        instance.gsonHolder = gsonHolder;
    }

    public static void injectSpotifyApis(AppInjector instance, SpotifyApis spotifyApis) {
        instance.spotifyApis = spotifyApis;
    }
}
