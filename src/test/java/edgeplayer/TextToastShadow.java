/*
 * Gives Robolectric toasts a view with a TextView at android.R.id.message carrying the text, for
 * both makeText overloads. Toast state and shown-toast tracking otherwise stay ShadowToast's.
 */
package edgeplayer;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowToast;

/**
 * The device's text toast for this app, which targets API 29: below 30, Toast.makeText gives the
 * toast the system's text view, whose message is the TextView android.R.id.message (the app
 * restyles it). Robolectric's toast has no view; this one has such a view, and is otherwise
 * Robolectric's.
 */
@Implements(Toast.class)
public class TextToastShadow extends ShadowToast {
    @Implementation
    protected static Toast makeText(Context context, int resId, int duration) {
        // The string resource is resolved and passed to the CharSequence overload, so both
        // overloads give the same view.
        return makeText(context, context.getResources().getString(resId), duration);
    }

    @Implementation
    protected static Toast makeText(Context context, CharSequence text, int duration) {
        // The toast comes from ShadowToast's own makeText, so its text and recording stay
        // Robolectric's. Only the view is added.
        Toast toast = ShadowToast.makeText(context, text, duration);
        LinearLayout layout = new LinearLayout(context);
        TextView message = new TextView(context);
        // The id lets code find the message with findViewById(android.R.id.message) and restyle
        // it.
        message.setId(android.R.id.message);
        message.setText(text);
        layout.addView(message);
        toast.setView(layout);
        return toast;
    }
}
