/*
 * Opens the equalizer screen from the more-options screen with a left-to-right slide transition.
 */
package app.equalizer.ui;

import android.view.View;

import app.ui.dialog.TransitionEffect;
import com.velvanex.musicvault.views.activities.MainActivity;

public final class ScreenOpenClickListener implements View.OnClickListener {

    public final MoreOptionsFragment fragment;

    public ScreenOpenClickListener(MoreOptionsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View it) {
        // Whatever activityOf returns is handed to asMainActivity as is. Only the MainActivity
        // result is checked, and when it is null nothing happens.
        MainActivity mainActivity = fragment.getActivityUtils().asMainActivity(MoreOptionsFragment.activityOf(fragment));
        if (mainActivity != null) {
            mainActivity.showFragment(EqualizerFragment.Companion.newInstance(), false, TransitionEffect.SLIDE_LEFT_RIGHT);
        }
    }
}
