package app.di;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import java.io.IOException;

/**
 * Asks the server to keep the connection open for every request.
 */
public final class KeepAliveInterceptor implements Interceptor {
    /**
     * One shared instance is enough because the interceptor keeps no state between calls.
     */
    public static final KeepAliveInterceptor INSTANCE = new KeepAliveInterceptor();

    @Override
    public final Response intercept(Chain chain) throws IOException {
        Request request = chain.request();

        Request.Builder builder = request.newBuilder();
        // header() replaces any Connection value already on the request rather than adding a
        // second one.
        builder.header("Connection", "keep-alive");
        // Keeps the original method and body on the copy.
        builder.method(request.method(), request.body());
        Request newRequest = builder.build();
        return chain.proceed(newRequest);
    }
}
