/*
 * Dagger members injector that writes a SpotifyTokenHandler from its provider into MainPresenter's
 * spotifyDataHandler field; saveSpotifyToken throws if this injection has not run, and the value
 * is assigned without a null check.
 */
package app.presenter.main;

import app.spotify.auth.SpotifyTokenHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainPresenterMembersInjector implements MembersInjector<MainPresenter> {

    private final Provider<SpotifyTokenHandler> spotifyDataHandlerProvider;

    public MainPresenterMembersInjector(Provider<SpotifyTokenHandler> spotifyDataHandlerProvider) {
        this.spotifyDataHandlerProvider = spotifyDataHandlerProvider;
    }

    @Override
    public void injectMembers(MainPresenter instance) {
        injectSpotifyDataHandler(instance, spotifyDataHandlerProvider.get());
    }

    public static void injectSpotifyDataHandler(MainPresenter instance, SpotifyTokenHandler spotifyDataHandler) {
        instance.spotifyDataHandler = spotifyDataHandler;
    }

}
