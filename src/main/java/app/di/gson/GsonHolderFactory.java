/*
 * Creates a GsonHolder for the given application, which runs its component injection during
 * construction.
 */
package app.di.gson;

import com.velvanex.musicvault.EdgePlayerApplication;

public final class GsonHolderFactory {
    public static GsonHolder create(EdgePlayerApplication _application) {
        return new GsonHolder(_application);
    }
}
