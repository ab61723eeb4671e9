/*
 * Holds a GsonHolder and SpotifyApis; the constructor passes itself to the application component's
 * inject method, and AppInjectorMembers offers static setters for both fields.
 */
package app.di.inject;

import app.di.api.SpotifyApis;
import app.di.gson.GsonHolder;

import com.velvanex.musicvault.EdgePlayerApplication;

import kotlin.jvm.internal.Intrinsics;

public final class AppInjector {

    public AppInjector(EdgePlayerApplication _application) {
        Intrinsics.checkParameterIsNotNull(_application, "edgePlayerApplication");
        _application.getApplicationComponent().inject(this);
    }

    public GsonHolder gsonHolder;
    public SpotifyApis spotifyApis;

}
