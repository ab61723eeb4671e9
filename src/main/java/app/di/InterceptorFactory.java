/*
 * Supplies the Interceptor for the general network stack by asking NetworkModule for it; that
 * module returns the shared KeepAliveInterceptor.INSTANCE, so every get() yields the same object.
 * A null from the module throws NullPointerException.
 */
package app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import okhttp3.Interceptor;

public final class InterceptorFactory implements Factory<Interceptor> {
    public final NetworkModule module;

    public InterceptorFactory(NetworkModule module) {
        this.module = module;
    }

    @Override
    public Interceptor get() {
        return provideKeepAliveInterceptor(module);
    }

    public static InterceptorFactory create(NetworkModule module) {
        return new InterceptorFactory(module);
    }

    public static Interceptor provideKeepAliveInterceptor(NetworkModule instance) {
        Interceptor interceptor = instance.provideKeepAliveInterceptor();
        Preconditions.checkNotNull(interceptor, "Cannot return null from a non-@Nullable @Provides method");
        return interceptor;
    }
}
