/*
 * Click handler on the more-options screen that swaps in ThemeFragment through MainActivity with a
 * left-to-right slide.
 */
package app.equalizer.ui;

import android.app.Activity;
import android.view.View;

import app.ui.dialog.MainActivityProvider;
import app.ui.dialog.TransitionEffect;
import app.ui.playlist.songselect.ThemeFragment;
import com.velvanex.musicvault.views.activities.MainActivity;
import kotlin.jvm.internal.Intrinsics;

/**
 * Opens the app theme screen, passing the presenter's values.
 */
public final class PlaylistOpenClickListener implements View.OnClickListener {

    public final MoreOptionsFragment fragment;

    public PlaylistOpenClickListener(MoreOptionsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View it) {
        MainActivityProvider activityUtils = fragment.getActivityUtils();
        Activity activity = MoreOptionsFragment.activityOf(fragment);
        // A detached fragment throws a NullPointerException before any screen change.
        if (activity == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        MainActivity asMainActivity = activityUtils.asMainActivity(activity);
        // When asMainActivity yields null, the click is ignored. Otherwise the presenter's
        // multi-string values are read at click time and handed to the new fragment.
        if (asMainActivity != null) {
            asMainActivity.showFragment(ThemeFragment.Companion.newInstance(fragment.getPresenter().getMultiStringValues()), false, TransitionEffect.SLIDE_LEFT_RIGHT);
        }
    }
}
