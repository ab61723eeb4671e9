// Stand-in for an internal of the Spotify Android auth library: its login handler interface
// (start / stop / completion listener), which TabAuthFlow and DialogAuthFlow implement under this
// project's names.
package app.spotify.login;

import android.app.Activity;

import com.spotify.sdk.android.authentication.AuthenticationRequest;

public interface AuthFlow {
    void setCallback(AuthCallback callback);

    boolean startLogin(Activity activity, AuthenticationRequest request);

    void stop();
}
