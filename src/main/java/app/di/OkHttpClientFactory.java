/*
 * Supplies the general OkHttpClient for Dagger: get() pulls an Interceptor from its provider and
 * passes it to NetworkModule.provideOkHttpClient, which builds a new client with long timeouts and
 * body logging around that interceptor. A null client throws NullPointerException.
 */
package app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

public final class OkHttpClientFactory implements Factory<OkHttpClient> {
    public final NetworkModule module;

    public final Provider<Interceptor> interceptorProvider;

    public OkHttpClientFactory(NetworkModule module, Provider<Interceptor> interceptorProvider) {
        this.module = module;
        this.interceptorProvider = interceptorProvider;
    }

    @Override
    public OkHttpClient get() {
        // The interceptor is fetched on each get(), so the client always wraps whatever the
        // provider currently returns.
        return provideOkHttpClient(module, interceptorProvider.get());
    }

    public static OkHttpClientFactory create(NetworkModule module,
                                             Provider<Interceptor> interceptorProvider) {
        return new OkHttpClientFactory(module, interceptorProvider);
    }

    public static OkHttpClient provideOkHttpClient(NetworkModule instance, Interceptor interceptor) {
        OkHttpClient client = instance.provideOkHttpClient(interceptor);
        Preconditions.checkNotNull(client, "Cannot return null from a non-@Nullable @Provides method");
        return client;
    }
}
