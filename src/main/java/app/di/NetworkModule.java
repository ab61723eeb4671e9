/*
 * Builds the general HTTP stack step by step: a keep-alive interceptor feeds provideOkHttpClient,
 * the client and a Gson feed provideRetrofit, and that Retrofit feeds provideLastFmApis. Each
 * provider method builds a new object, except the interceptor, which is the shared singleton.
 */
package app.di;

import app.di.api.scope.LastFMApis;
import com.google.gson.Gson;
import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import java.util.concurrent.TimeUnit;

public final class NetworkModule {
    public final Interceptor provideKeepAliveInterceptor() {
        return KeepAliveInterceptor.INSTANCE;
    }

    public final OkHttpClient provideOkHttpClient(Interceptor interceptor) {
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        // BODY level logs request and response lines, headers and bodies.
        logging.setLevel(HttpLoggingInterceptor.Level.BODY);

        OkHttpClient.Builder httpClient = new OkHttpClient.Builder();
        // Connect, read and write timeouts are each five minutes.
        httpClient.connectTimeout(5L, TimeUnit.MINUTES);
        httpClient.readTimeout(5L, TimeUnit.MINUTES);
        httpClient.writeTimeout(5L, TimeUnit.MINUTES);

        // Application interceptors run in the order added, so the logger sees the request after
        // the passed-in interceptor has changed it.
        httpClient.addInterceptor(interceptor);
        httpClient.addInterceptor(logging);

        OkHttpClient client = httpClient.build();
        return client;
    }

    public final Retrofit provideRetrofit(OkHttpClient client, Gson gson) {
        Retrofit.Builder builder = new Retrofit.Builder();
        builder.client(client);
        builder.addConverterFactory(GsonConverterFactory.create(gson));
        builder.addCallAdapterFactory(RxJava2CallAdapterFactory.create());

        Retrofit retrofit = builder.build();
        return retrofit;
    }

    public final LastFMApis provideLastFmApis(Retrofit retrofit) {
        LastFMApis apis = retrofit.create(LastFMApis.class);
        return apis;
    }
}
