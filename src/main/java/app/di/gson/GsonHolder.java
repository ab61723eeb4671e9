/*
 * Wraps a public Gson field; the constructor hands the holder to the application component's
 * inject method, and GsonHolderMembers.injectGson assigns the field.
 */
package app.di.gson;

import com.velvanex.musicvault.EdgePlayerApplication;
import com.google.gson.Gson;

import kotlin.jvm.internal.Intrinsics;

public final class GsonHolder {

    public GsonHolder(EdgePlayerApplication _application) {
        Intrinsics.checkParameterIsNotNull(_application, "edgePlayerApplication");
        _application.getApplicationComponent().inject(this);
    }

    public Gson gson;
}
