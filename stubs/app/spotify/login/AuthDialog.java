// Stand-in for an internal of the Spotify Android auth library: its web-view login dialog.
// There is no Spotify service here, so the dialog only says that sign-in is unavailable.
package app.spotify.login;

import android.app.Activity;
import android.app.Dialog;
import android.widget.TextView;

import com.spotify.sdk.android.authentication.AuthenticationRequest;

public class AuthDialog extends Dialog {
    private AuthCallback callback;

    public AuthDialog(Activity activity, AuthenticationRequest request) {
        super(activity);
        TextView message = new TextView(activity);
        message.setText("Spotify sign-in is not available here");
        setContentView(message);
    }

    public void setCallback(AuthCallback callback) {
        this.callback = callback;
    }

    public void close() {
        if (isShowing()) {
            dismiss();
        }
    }
}
