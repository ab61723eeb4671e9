/*
 * Supplies the Spotify auth Interceptor for Dagger: get() calls
 * SpotifyNetworkModule.provideAuthInterceptor, which makes a new AuthInterceptor bound to that
 * same module on every call, so the interceptor reads tokens through the module. A null result
 * throws NullPointerException.
 */
package app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import okhttp3.Interceptor;

public final class SpotifyInterceptorFactory implements Factory<Interceptor> {
    public final SpotifyNetworkModule module;

    public SpotifyInterceptorFactory(SpotifyNetworkModule module) {
        this.module = module;
    }

    @Override
    public Interceptor get() {
        return provideAuthInterceptor(module);
    }

    public static SpotifyInterceptorFactory create(SpotifyNetworkModule module) {
        return new SpotifyInterceptorFactory(module);
    }

    public static Interceptor provideAuthInterceptor(SpotifyNetworkModule instance) {
        Interceptor interceptor = instance.provideAuthInterceptor();
        Preconditions.checkNotNull(interceptor, "Cannot return null from a non-@Nullable @Provides method");
        return interceptor;
    }
}
