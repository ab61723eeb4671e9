package app.spotify.auth;

import com.velvanex.musicvault.EdgePlayerApplication;
import com.velvanex.musicvault.data.SpotifyTokenDetails;

import f.b.B;

/**
 * Captures one token at construction; the field is final, so each action saves exactly that token.
 */
public final class TokenSaveAction implements B.a_2 {
    public final SpotifyTokenDetails tokenDetails;

    public TokenSaveAction(SpotifyTokenDetails spotifyTokenDetails) {
        this.tokenDetails = spotifyTokenDetails;
    }

    // Removes every stored token, then writes the new one.
    @Override
    public final void a(B dataStore) {
        // Keep this clear ahead of the write below; swapping them would also wipe the token just
        // written.
        EdgePlayerApplication.Companion.getRealm().c(SpotifyTokenDetails.class).a().a();
        dataStore.e(this.tokenDetails);
    }
}
