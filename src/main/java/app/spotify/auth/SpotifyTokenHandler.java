/*
 * Saves a received Spotify token through the app's Realm by running a TokenSaveAction inside
 * executeTransaction; constructing the handler posts it onto the app's event bus.
 */
package app.spotify.auth;

import com.velvanex.musicvault.EdgePlayerApplication;
import com.velvanex.musicvault.data.SpotifyTokenDetails;

public final class SpotifyTokenHandler {
    public final void onTokenReceived(SpotifyTokenDetails spotifyTokenDetails) {
        EdgePlayerApplication.Companion.getRealm().executeTransaction(new TokenSaveAction(spotifyTokenDetails));
    }

    public SpotifyTokenHandler(EdgePlayerApplication edgePlayerApplication) {
        edgePlayerApplication.getEventBus().post(this);
    }
}
