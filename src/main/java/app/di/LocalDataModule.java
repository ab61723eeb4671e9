/*
 * Wraps the application object in a new AppInjector each time provideLocalData is called.
 */
package app.di;

import com.velvanex.musicvault.EdgePlayerApplication;

import app.di.inject.AppInjector;

public final class LocalDataModule {
    public final AppInjector provideLocalData(EdgePlayerApplication application) {
        return new AppInjector(application);
    }
}
