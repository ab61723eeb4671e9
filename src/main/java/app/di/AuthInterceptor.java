/*
 * OkHttp interceptor that copies each outgoing request, sets JSON content headers and a bearer
 * token, and passes the copy down the chain.
 */
package app.di;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import java.io.IOException;

/**
 * Adds the JSON and bearer-token headers to every Spotify request.
 */
public final class AuthInterceptor implements Interceptor {
    public final SpotifyNetworkModule module;

    @Override
    public final Response intercept(Chain chain) throws IOException {
        Request request = chain.request();

        Request.Builder builder = request.newBuilder();
        builder.header("Content-Type", "application/json");
        builder.header("Accept", "application/json");
        // The token is read through the module on every request, so a token stored later is picked
        // up without rebuilding the client.
        builder.header("Authorization", "Bearer " + module.getAccessToken());
        builder.method(request.method(), request.body());
        Request newRequest = builder.build();
        return chain.proceed(newRequest);
    }

    public AuthInterceptor(SpotifyNetworkModule module) {
        this.module = module;
    }
}
