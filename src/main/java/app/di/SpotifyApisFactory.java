/*
 * Supplies the SpotifyApis service interface for Dagger: get() takes a Retrofit from its provider
 * and passes it to SpotifyNetworkModule.provideSpotifyApis, which calls retrofit.create for that
 * interface. Calls made through the result use the base URL and client of the Retrofit passed in.
 * A null result throws NullPointerException.
 */
package app.di;

import app.di.api.SpotifyApis;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class SpotifyApisFactory implements Factory<SpotifyApis> {
    public final SpotifyNetworkModule module;

    public final Provider<Retrofit> retrofitProvider;

    public SpotifyApisFactory(SpotifyNetworkModule module, Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public SpotifyApis get() {
        // A new service proxy is created on each get().
        return provideSpotifyApis(module, retrofitProvider.get());
    }

    public static SpotifyApisFactory create(SpotifyNetworkModule module,
                                            Provider<Retrofit> retrofitProvider) {
        return new SpotifyApisFactory(module, retrofitProvider);
    }

    public static SpotifyApis provideSpotifyApis(SpotifyNetworkModule instance,
                                                 Retrofit retrofit) {
        SpotifyApis apis = instance.provideSpotifyApis(retrofit);
        Preconditions.checkNotNull(apis, "Cannot return null from a non-@Nullable @Provides method");
        return apis;
    }
}
