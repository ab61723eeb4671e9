/*
 * Supplies a SpotifyTokenHandler for Dagger: get() takes the application from its provider and
 * passes it to SpotifyNetworkModule.provideSpotifyCache, which constructs a new handler around it
 * on each call. The result is null-checked and a null throws NullPointerException.
 */
package app.di;

import com.velvanex.musicvault.EdgePlayerApplication;

import app.spotify.auth.SpotifyTokenHandler;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SpotifyCacheFactory implements Factory<SpotifyTokenHandler> {
    public final SpotifyNetworkModule module;

    public final Provider<EdgePlayerApplication> applicationProvider;

    public SpotifyCacheFactory(SpotifyNetworkModule module,
                               Provider<EdgePlayerApplication> applicationProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public SpotifyTokenHandler get() {
        // The application is fetched before the module is called, so a failing application
        // provider stops get() before any handler is built.
        return provideSpotifyCache(module, applicationProvider.get());
    }

    public static SpotifyCacheFactory create(SpotifyNetworkModule module,
                                             Provider<EdgePlayerApplication> applicationProvider) {
        return new SpotifyCacheFactory(module, applicationProvider);
    }

    /**
     * Static form used by get(), also callable with an application already in hand.
     */
    public static SpotifyTokenHandler provideSpotifyCache(SpotifyNetworkModule instance,
                                                          EdgePlayerApplication edgePlayerApplication) {
        SpotifyTokenHandler handler = instance.provideSpotifyCache(edgePlayerApplication);
        Preconditions.checkNotNull(handler, "Cannot return null from a non-@Nullable @Provides method");
        return handler;
    }
}
