// Stand-in for the Spotify Android auth library (old package):
// com.spotify.sdk.android.authentication.AuthenticationClient. There is no Spotify service here;
// getResponse reads the sign-in answer the way the library reads its redirect URI
// (error=... in the query, access_token / expires_in in the fragment) from the result intent's
// data. No result, or a result that is not RESULT_OK, is EMPTY.
package com.spotify.sdk.android.authentication;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

public class AuthenticationClient {

    private AuthenticationClient() {
    }

    public static AuthenticationResponse getResponse(int resultCode, Intent intent) {
        Uri uri = intent != null ? intent.getData() : null;
        if (resultCode != Activity.RESULT_OK || uri == null) {
            return new AuthenticationResponse(AuthenticationResponse.Type.EMPTY, null, 0, null);
        }
        // A code= answer is not read here, so CODE never results, whereas the library gives CODE
        // for it.
        String error = uri.getQueryParameter("error");
        if (error != null) {
            return new AuthenticationResponse(AuthenticationResponse.Type.ERROR, null, 0, error);
        }
        String fragment = uri.getEncodedFragment();
        if (fragment != null) {
            Uri values = Uri.parse("?" + fragment);
            String accessToken = values.getQueryParameter("access_token");
            if (accessToken != null) {
                String expiresIn = values.getQueryParameter("expires_in");
                return new AuthenticationResponse(AuthenticationResponse.Type.TOKEN, accessToken,
                        expiresIn != null ? Integer.parseInt(expiresIn) : 0, null);
            }
        }
        return new AuthenticationResponse(AuthenticationResponse.Type.UNKNOWN, null, 0, null);
    }
}
