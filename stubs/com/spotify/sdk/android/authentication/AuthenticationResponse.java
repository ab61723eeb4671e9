// Stand-in for the Spotify Android auth library (old package):
// com.spotify.sdk.android.authentication.AuthenticationResponse and its Type.
package com.spotify.sdk.android.authentication;

/**
 * Has no getCode or getState, unlike the library's class.
 */
public class AuthenticationResponse {

    public enum Type {
        CODE,
        TOKEN,
        ERROR,
        EMPTY,
        UNKNOWN
    }

    private final Type type;
    private final String accessToken;
    private final int expiresIn;
    private final String error;

    AuthenticationResponse(Type type, String accessToken, int expiresIn, String error) {
        this.type = type;
        this.accessToken = accessToken;
        this.expiresIn = expiresIn;
        this.error = error;
    }

    public Type getType() {
        return type;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public int getExpiresIn() {
        return expiresIn;
    }

    public String getError() {
        return error;
    }
}
