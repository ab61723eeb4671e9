// Stand-in for an internal of the Spotify Android auth library: its browser (custom tabs) login
// handler. There is no Spotify service here, so no browser login can start: start() answers false,
// as the library does when it cannot open one.
package app.spotify.login;

import android.app.Activity;

import com.spotify.sdk.android.authentication.AuthenticationRequest;

public class BrowserAuthHandler {
    public BrowserAuthHandler(Activity activity, AuthenticationRequest request) {
    }

    public boolean start() {
        return false;
    }

    public void stop() {
    }
}
