/*
 * Supplies an AppInjector built from the application object: get() first takes the application
 * from its provider, then calls LocalDataModule.provideLocalData, which constructs a new
 * AppInjector around it on every call. The result is null-checked, and a null throws
 * NullPointerException with the shown message.
 */
package app.di;

import com.velvanex.musicvault.EdgePlayerApplication;

import app.di.inject.AppInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class LocalDataFactory implements Factory<AppInjector> {
    public final LocalDataModule module;

    public final Provider<EdgePlayerApplication> applicationProvider;

    public LocalDataFactory(LocalDataModule module,
                            Provider<EdgePlayerApplication> applicationProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public AppInjector get() {
        // Because the module builds a fresh AppInjector each time, repeated get() calls return
        // distinct instances.
        return provideLocalData(module, applicationProvider.get());
    }

    public static LocalDataFactory create(LocalDataModule module,
                                          Provider<EdgePlayerApplication> applicationProvider) {
        return new LocalDataFactory(module, applicationProvider);
    }

    public static AppInjector provideLocalData(LocalDataModule instance,
                                               EdgePlayerApplication application) {
        AppInjector localData = instance.provideLocalData(application);
        Preconditions.checkNotNull(localData, "Cannot return null from a non-@Nullable @Provides method");
        return localData;
    }
}
