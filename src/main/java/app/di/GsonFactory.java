/*
 * Wraps GsonModule as a Dagger Factory for Gson; get() delegates to provideGson, which builds a
 * new lenient Gson on each call and throws NullPointerException if the module returned null.
 */
package app.di;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GsonFactory implements Factory<Gson> {
    public final GsonModule module;

    public GsonFactory(GsonModule module) {
        this.module = module;
    }

    @Override
    public Gson get() {
        return provideGson(module);
    }

    public static GsonFactory create(GsonModule module) {
        return new GsonFactory(module);
    }

    public static Gson provideGson(GsonModule instance) {
        Gson gson = instance.provideGson();
        Preconditions.checkNotNull(gson, "Cannot return null from a non-@Nullable @Provides method");
        return gson;
    }
}
