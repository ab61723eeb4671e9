/*
 * Opens the song selection screen from the more-options screen, keyed by the metadata prefs value.
 */
package app.equalizer.ui;

import android.app.Activity;
import android.view.View;

import app.ui.dialog.AppPrefs;
import app.ui.dialog.MainActivityProvider;
import app.ui.dialog.TransitionEffect;
import app.ui.playlist.songselect.SongSelectFragment;
import com.velvanex.musicvault.views.activities.MainActivity;
import kotlin.jvm.internal.Intrinsics;

public final class HomeOpenClickListener implements View.OnClickListener {

    public final MoreOptionsFragment fragment;

    public HomeOpenClickListener(MoreOptionsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View it) {
        MainActivityProvider activityUtils = fragment.getActivityUtils();
        Activity activity = MoreOptionsFragment.activityOf(fragment);
        // A detached fragment throws a NullPointerException. When asMainActivity yields no
        // MainActivity, nothing is shown.
        if (activity == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        MainActivity mainActivity = activityUtils.asMainActivity(activity);
        if (mainActivity != null) {
            // No id and no presenter values are passed here, so both trailing arguments of
            // newInstance are null.
            mainActivity.showFragment(SongSelectFragment.Companion.newInstance(AppPrefs.accessor.getMetaDataKey(), null, null), false, TransitionEffect.SLIDE_LEFT_RIGHT);
        }
    }
}
