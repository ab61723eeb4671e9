// Stand-in for the Spotify Android auth library (old package):
// com.spotify.sdk.android.authentication.AuthenticationRequest. The code only passes it along;
// it calls no member of it.
package com.spotify.sdk.android.authentication;

public class AuthenticationRequest {
}
