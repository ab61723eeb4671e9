/*
 * Opens a new NowPlayingFragment in MainActivity with the top-down transition when the bound view
 * is clicked, passing false where the bottom tabs pass true.
 */
package app.ui.callbacks.main;

import android.view.View;

import app.equalizer.ui.NowPlayingFragment;
import app.ui.dialog.TransitionEffect;

import com.velvanex.musicvault.views.activities.MainActivity;

public final class OpenFragmentClickListener implements View.OnClickListener {

    public final MainActivity activity;

    @Override
    public final void onClick(View it) {
        this.activity.showFragment(NowPlayingFragment.Companion.newInstance(), false, TransitionEffect.TOP_DOWN);
    }

    public OpenFragmentClickListener(MainActivity activity) {
        this.activity = activity;
    }
}
