/*
 * Hands out the application object held by an ApplicationModule as a Dagger Factory; get() reads
 * it from the module each time, so it returns whatever the module currently stores.
 */
package app.di;

import com.velvanex.musicvault.EdgePlayerApplication;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationFactory implements Factory<EdgePlayerApplication> {
    public final ApplicationModule module;

    public ApplicationFactory(ApplicationModule module) {
        this.module = module;
    }

    @Override
    public EdgePlayerApplication get() {
        return provideApplication(module);
    }

    public static ApplicationFactory create(ApplicationModule module) {
        return new ApplicationFactory(module);
    }

    public static EdgePlayerApplication provideApplication(ApplicationModule instance) {
        EdgePlayerApplication application = instance.getApplication();
        // A module built with a null application makes this throw NullPointerException on every
        // get().
        Preconditions.checkNotNull(application, "Cannot return null from a non-@Nullable @Provides method");
        return application;
    }
}
