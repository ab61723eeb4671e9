/*
 * Assigns a given Gson to a GsonHolder's public gson field, replacing any earlier value.
 */
package app.di.gson;

import com.google.gson.Gson;

public final class GsonHolderMembers {

    public static void injectGson(GsonHolder instance, Gson gson) {
        instance.gson = gson;
    }
}
