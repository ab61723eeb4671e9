/*
 * Dagger factory that builds a new MainPresenter from the provided EdgePlayerApplication on every
 * get call; it does no caching, so any scoping is left to the component.
 */
package app.presenter.main;

import com.velvanex.musicvault.EdgePlayerApplication;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainPresenterFactory implements Factory<MainPresenter> {

    private final Provider<EdgePlayerApplication> applicationProvider;

    public MainPresenterFactory(Provider<EdgePlayerApplication> applicationProvider) {
        this.applicationProvider = applicationProvider;
    }

    @Override
    public MainPresenter get() {
        return provideMainPresenter(applicationProvider.get());
    }

    public static MainPresenter provideMainPresenter(EdgePlayerApplication edgePlayerApplication) {
        return new MainPresenter(edgePlayerApplication);
    }

}
