/*
 * Supplies the Spotify OkHttpClient for Dagger: get() pulls an Interceptor from its provider and
 * hands it to SpotifyNetworkModule.provideOkHttpClient, which builds a new client with five-minute
 * timeouts, body logging and a redacted Authorization header. A null client throws
 * NullPointerException.
 */
package app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

public final class SpotifyOkHttpClientFactory implements Factory<OkHttpClient> {
    public final SpotifyNetworkModule module;

    public final Provider<Interceptor> interceptorProvider;

    public SpotifyOkHttpClientFactory(SpotifyNetworkModule module,
                                      Provider<Interceptor> interceptorProvider) {
        this.module = module;
        this.interceptorProvider = interceptorProvider;
    }

    @Override
    public OkHttpClient get() {
        // The interceptor is fetched on each get(), and the module adds it ahead of the logger, so
        // logs show the headers it sets.
        return provideOkHttpClient(module, interceptorProvider.get());
    }

    public static SpotifyOkHttpClientFactory create(
            SpotifyNetworkModule module,
            Provider<Interceptor> interceptorProvider) {
        return new SpotifyOkHttpClientFactory(module, interceptorProvider);
    }

    public static OkHttpClient provideOkHttpClient(SpotifyNetworkModule instance, Interceptor interceptor) {
        OkHttpClient client = instance.provideOkHttpClient(interceptor);
        Preconditions.checkNotNull(client, "Cannot return null from a non-@Nullable @Provides method");
        return client;
    }
}
