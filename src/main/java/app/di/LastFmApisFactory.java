/*
 * Supplies the LastFMApis service interface for Dagger: get() fetches a Retrofit from its provider
 * and hands it to NetworkModule.provideLastFmApis, which calls retrofit.create for the interface.
 * A null result throws NullPointerException with the shown message.
 */
package app.di;

import app.di.api.scope.LastFMApis;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class LastFmApisFactory implements Factory<LastFMApis> {
    public final NetworkModule module;

    public final Provider<Retrofit> retrofitProvider;

    public LastFmApisFactory(NetworkModule module, Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public LastFMApis get() {
        return provideLastFmApis(module, retrofitProvider.get());
    }

    public static LastFmApisFactory create(NetworkModule module,
                                           Provider<Retrofit> retrofitProvider) {
        return new LastFmApisFactory(module, retrofitProvider);
    }

    /**
     * Static form used by get(); callers that already hold a Retrofit can call it directly.
     */
    public static LastFMApis provideLastFmApis(NetworkModule instance, Retrofit retrofit) {
        LastFMApis apis = instance.provideLastFmApis(retrofit);
        Preconditions.checkNotNull(apis, "Cannot return null from a non-@Nullable @Provides method");
        return apis;
    }
}
