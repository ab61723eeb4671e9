/*
 * Supplies the Spotify Retrofit for Dagger from a SpotifyNetworkModule, an OkHttpClient provider
 * and a Gson provider. Each get() queries the client provider, then the Gson provider, and passes
 * both to SpotifyNetworkModule.provideRetrofit, which builds a new Retrofit for the Spotify API
 * host with a Gson converter and an RxJava 2 call adapter. A null result throws
 * NullPointerException.
 */
package app.di;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

public final class SpotifyRetrofitFactory implements Factory<Retrofit> {
    public final SpotifyNetworkModule module;

    public final Provider<OkHttpClient> okHttpClientProvider;

    public final Provider<Gson> gsonProvider;

    public SpotifyRetrofitFactory(SpotifyNetworkModule module,
                                  Provider<OkHttpClient> okHttpClientProvider,
                                  Provider<Gson> gsonProvider) {
        this.module = module;
        this.okHttpClientProvider = okHttpClientProvider;
        this.gsonProvider = gsonProvider;
    }

    @Override
    public Retrofit get() {
        return provideRetrofit(module, okHttpClientProvider.get(), gsonProvider.get());
    }

    public static SpotifyRetrofitFactory create(
            SpotifyNetworkModule module,
            Provider<OkHttpClient> okHttpClientProvider,
            Provider<Gson> gsonProvider) {
        return new SpotifyRetrofitFactory(module, okHttpClientProvider, gsonProvider);
    }

    /**
     * Static form used by get(); it can also be called with a client and Gson already in hand.
     */
    public static Retrofit provideRetrofit(SpotifyNetworkModule instance, OkHttpClient client, Gson gson) {
        Retrofit retrofit = instance.provideRetrofit(client, gson);
        Preconditions.checkNotNull(retrofit, "Cannot return null from a non-@Nullable @Provides method");
        return retrofit;
    }
}
