/*
 * Supplies the general Retrofit for Dagger by combining three inputs: the NetworkModule, a
 * provider of OkHttpClient and a provider of Gson. On each get() both providers are queried, in
 * that order, and NetworkModule.provideRetrofit builds a new Retrofit that uses the client, a Gson
 * converter and an RxJava 2 call adapter. A null result throws NullPointerException.
 */
package app.di;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

public final class RetrofitFactory implements Factory<Retrofit> {
    public final NetworkModule module;

    public final Provider<OkHttpClient> okHttpClientProvider;

    public final Provider<Gson> gsonProvider;

    public RetrofitFactory(NetworkModule module, Provider<OkHttpClient> okHttpClientProvider,
                           Provider<Gson> gsonProvider) {
        this.module = module;
        this.okHttpClientProvider = okHttpClientProvider;
        this.gsonProvider = gsonProvider;
    }

    @Override
    public Retrofit get() {
        return provideRetrofit(module, okHttpClientProvider.get(), gsonProvider.get());
    }

    public static RetrofitFactory create(NetworkModule module,
                                         Provider<OkHttpClient> okHttpClientProvider,
                                         Provider<Gson> gsonProvider) {
        return new RetrofitFactory(module, okHttpClientProvider, gsonProvider);
    }

    /**
     * Static form used by get(); callers holding a client and Gson can build a Retrofit without
     * the providers.
     */
    public static Retrofit provideRetrofit(NetworkModule instance, OkHttpClient client, Gson gson) {
        Retrofit retrofit = instance.provideRetrofit(client, gson);
        Preconditions.checkNotNull(retrofit, "Cannot return null from a non-@Nullable @Provides method");
        return retrofit;
    }
}
