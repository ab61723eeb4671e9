/*
 * Runs login in a dialog: startLogin builds an AuthDialog for the request, passes it the stored
 * callback and shows it, and stop closes it. A callback can be set before or after the login
 * starts, because it is both kept and forwarded to any open dialog.
 */
package app.spotify.login;

import android.app.Activity;
import android.util.Log;

import com.spotify.sdk.android.authentication.AuthenticationRequest;

public class DialogAuthFlow implements AuthFlow {

    public static String logTag = "o";
    public AuthDialog dialog;
    public AuthCallback callback;

    @Override
    public void setCallback(AuthCallback callback) {
        this.callback = callback;
        // Without a dialog the callback is only stored; startLogin passes it on when it creates
        // one.
        if (null != dialog) {
            dialog.setCallback(callback);
        }
    }

    @Override
    public boolean startLogin(Activity activity, AuthenticationRequest request) {
        Log.d(logTag, "start");
        dialog = new AuthDialog(activity, request);
        dialog.setCallback(callback);
        dialog.show();
        // The result is always true, since showing the dialog gives no success value to report.
        return true;
    }

    @Override
    public void stop() {
        Log.d(logTag, "stop");
        if (null != dialog) {
            dialog.close();
            // Clearing the field makes a second stop, or a stop before any login, do nothing.
            dialog = null;
        }
    }
}
