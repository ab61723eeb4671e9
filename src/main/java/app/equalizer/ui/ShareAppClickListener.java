/*
 * Opens the system share chooser with a plain-text message that advertises the app.
 */
package app.equalizer.ui;

import android.content.Intent;
import android.view.View;

import com.edgeplayer.music.R;

public final class ShareAppClickListener implements View.OnClickListener {

    public final MoreOptionsFragment fragment;

    public ShareAppClickListener(MoreOptionsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View it) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        // The body is the promo string resource immediately followed by the store listing link,
        // and the subject is the app name.
        String str = fragment.getString(R.string.awesome_music_player)
                + "https://play.google.com/store/apps/details?id=com.example.player&hl=en";
        intent.putExtra(Intent.EXTRA_SUBJECT, fragment.getString(R.string.app_name));
        intent.putExtra(Intent.EXTRA_TEXT, str);
        // createChooser makes the picker appear each time instead of reusing a default app.
        fragment.startActivity(Intent.createChooser(intent, "Share via"));
    }
}
