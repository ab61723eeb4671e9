package app.edge;

import com.velvanex.musicvault.EdgePlayerApplication;

public final class PlayerControllerFactory implements c.a.b_2<EdgeIndicator> {

    /**
     * Builds a new indicator on every call; nothing is cached or shared.
     */
    public static EdgeIndicator get(EdgePlayerApplication application) {
        return new EdgeIndicator(application);
    }
}
