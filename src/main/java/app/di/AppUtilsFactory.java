/*
 * Supplies DialogHelper instances for Dagger by pairing a UtilsModule with a provider of the
 * application object. Each get() asks the provider for the application, then calls the module's
 * provideAppUtils, which builds a new helper on every call, and rejects a null result.
 */
package app.di;

import com.velvanex.musicvault.EdgePlayerApplication;

import app.ui.dialog.DialogHelper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AppUtilsFactory implements Factory<DialogHelper> {
    public final UtilsModule module;

    public final Provider<EdgePlayerApplication> applicationProvider;

    public AppUtilsFactory(UtilsModule module,
                           Provider<EdgePlayerApplication> applicationProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public DialogHelper get() {
        return provideAppUtils(module, applicationProvider.get());
    }

    public static AppUtilsFactory create(UtilsModule module,
                                         Provider<EdgePlayerApplication> applicationProvider) {
        return new AppUtilsFactory(module, applicationProvider);
    }

    /**
     * Static form shared by get() and direct callers; checkNotNull throws NullPointerException
     * with the given message if the module returns null.
     */
    public static DialogHelper provideAppUtils(UtilsModule instance,
                                               EdgePlayerApplication application) {
        DialogHelper helper = instance.provideAppUtils(application);
        Preconditions.checkNotNull(helper, "Cannot return null from a non-@Nullable @Provides method");
        return helper;
    }
}
