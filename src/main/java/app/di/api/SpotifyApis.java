package app.di.api;

/**
 * Retrofit interface of the Spotify Web API; it declares no calls. AppInjector stores an instance
 * of it in spotifyApis.
 */
public interface SpotifyApis {


}
