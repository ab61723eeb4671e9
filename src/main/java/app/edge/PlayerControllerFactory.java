/*
 * Builds a fresh EdgeIndicator for the given application on each call; nothing is cached or
 * shared.
 */
package app.edge;

import com.velvanex.musicvault.EdgePlayerApplication;

public final class PlayerControllerFactory {

    public static EdgeIndicator get(EdgePlayerApplication application) {
        return new EdgeIndicator(application);
    }
}
