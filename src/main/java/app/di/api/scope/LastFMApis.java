package app.di.api.scope;

/**
 * Retrofit interface of the Last.fm API; it declares no calls.
 */
public interface LastFMApis {

}
