package app.spotify.login;

import android.app.Activity;
import android.util.Log;

import com.spotify.sdk.android.authentication.AuthenticationRequest;

/**
 * Runs login through a BrowserAuthHandler: startLogin creates one for the request and returns its
 * start result, and stop stops it.
 */
public class TabAuthFlow implements AuthFlow {

    public static String logTag = "m";
    public BrowserAuthHandler tabAuth;

    /**
     * The callback is ignored, so this flow never hands it to the handler.
     */
    @Override
    public void setCallback(AuthCallback callback) {
    }

    @Override
    public boolean startLogin(Activity activity, AuthenticationRequest request) {
        Log.d(logTag, "start");
        tabAuth = new BrowserAuthHandler(activity, request);
        return tabAuth.start();
    }

    @Override
    public void stop() {
        Log.d(logTag, "stop");
        if (null != tabAuth) {
            // The field is not cleared after stopping, so a repeated stop calls stop again on the
            // same handler.
            tabAuth.stop();
        }
    }
}
