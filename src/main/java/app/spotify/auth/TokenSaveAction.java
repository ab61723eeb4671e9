/*
 * Realm transaction that holds one SpotifyTokenDetails and, when Realm runs it, clears the
 * existing token records before writing that one.
 */
package app.spotify.auth;

import com.velvanex.musicvault.EdgePlayerApplication;
import com.velvanex.musicvault.data.SpotifyTokenDetails;

import io.realm.Realm;

public final class TokenSaveAction implements Realm.Transaction {
    public final SpotifyTokenDetails tokenDetails;

    public TokenSaveAction(SpotifyTokenDetails spotifyTokenDetails) {
        this.tokenDetails = spotifyTokenDetails;
    }

    // Removes every stored token, then writes the new one.
    @Override
    public final void execute(Realm dataStore) {
        EdgePlayerApplication.Companion.getRealm().where(SpotifyTokenDetails.class).findAll().deleteAllFromRealm();
        // The insert must come after the delete; in the other order the new token would be removed
        // along with the old ones.
        dataStore.insertOrUpdate(this.tokenDetails);
    }
}
