/*
 * Builds a lenient Gson, which tolerates some malformed JSON when parsing.
 */
package app.di;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

public final class GsonModule {
    public final Gson provideGson() {
        Gson gson = (new GsonBuilder()).setLenient().create();
        return gson;
    }
}
