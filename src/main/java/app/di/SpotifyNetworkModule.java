/*
 * Builds the Spotify HTTP stack: provideAuthInterceptor makes an AuthInterceptor that calls back
 * into getAccessToken, provideOkHttpClient wraps it with logging and long timeouts,
 * provideRetrofit points a Retrofit at the Spotify API host, and provideSpotifyApis creates the
 * service from it. getAccessToken reads the first SpotifyTokenDetails row from the default Realm,
 * so the token stored there is shared state for every request. provideSpotifyCache separately
 * builds a token handler around the application.
 */
package app.di;

import com.velvanex.musicvault.EdgePlayerApplication;
import com.velvanex.musicvault.data.SpotifyTokenDetails;
import com.google.gson.Gson;

import app.di.api.SpotifyApis;
import app.spotify.auth.SpotifyTokenHandler;
import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import io.realm.Realm;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import java.util.concurrent.TimeUnit;

public final class SpotifyNetworkModule {
    public final Interceptor provideAuthInterceptor() {
        return new AuthInterceptor(this);
    }

    /**
     * Returns the stored Spotify access token, or null when none is stored.
     */
    public final String getAccessToken() {
        // The query is repeated on every call, so each request sees the row as currently stored.
        SpotifyTokenDetails details = Realm.getDefaultInstance().where(SpotifyTokenDetails.class).findFirst();
        return details != null ? details.getAccessToken() : null;
    }

    public final OkHttpClient provideOkHttpClient(Interceptor interceptor) {
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        logging.setLevel(HttpLoggingInterceptor.Level.BODY);
        // The logger runs after the auth interceptor, so it would otherwise print the bearer
        // token; redactHeader masks that header's value in the log.
        logging.redactHeader("Authorization");

        OkHttpClient.Builder httpClient = new OkHttpClient.Builder();
        httpClient.connectTimeout(5L, TimeUnit.MINUTES);
        httpClient.readTimeout(5L, TimeUnit.MINUTES);
        httpClient.writeTimeout(5L, TimeUnit.MINUTES);

        httpClient.addInterceptor(interceptor);
        httpClient.addInterceptor(logging);

        OkHttpClient client = httpClient.build();
        return client;
    }

    public final Retrofit provideRetrofit(OkHttpClient client, Gson gson) {
        Retrofit.Builder builder = new Retrofit.Builder();
        builder.client(client);
        builder.baseUrl("https://api.spotify.com/");
        builder.addConverterFactory(GsonConverterFactory.create(gson));
        builder.addCallAdapterFactory(RxJava2CallAdapterFactory.create());

        Retrofit retrofit = builder.build();
        return retrofit;
    }

    public final SpotifyApis provideSpotifyApis(Retrofit retrofit) {
        SpotifyApis apis = retrofit.create(SpotifyApis.class);
        return apis;
    }

    public final SpotifyTokenHandler provideSpotifyCache(EdgePlayerApplication edgePlayerApplication) {
        return new SpotifyTokenHandler(edgePlayerApplication);
    }
}
