/*
 * Holds the application object passed in at construction and exposes it through getApplication for
 * ApplicationFactory.
 */
package app.di;

import com.velvanex.musicvault.EdgePlayerApplication;

public final class ApplicationModule {
    public EdgePlayerApplication application;

    public ApplicationModule(EdgePlayerApplication application) {
        this.application = application;
    }

    public final EdgePlayerApplication getApplication() {
        return this.application;
    }
}
