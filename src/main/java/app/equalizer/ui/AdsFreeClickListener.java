/*
 * Handles the ad-free option on the more-options screen. When the fragment reports pro features,
 * it shows a one-button info dialog built from three string resources. Otherwise it starts the
 * purchase flow for the ad-free product through MainActivity.
 */
package app.equalizer.ui;

import android.app.Activity;
import android.content.res.Resources;
import android.view.View;

import app.ui.dialog.AppPrefs;
import app.ui.dialog.DialogHelper;
import app.ui.dialog.MainActivityProvider;
import com.edgeplayer.music.R;
import com.velvanex.musicvault.data.AppThemeDetails;
import com.velvanex.musicvault.views.activities.MainActivity;
import kotlin.jvm.internal.Intrinsics;

public final class AdsFreeClickListener implements View.OnClickListener {

    public final MoreOptionsFragment fragment;

    public AdsFreeClickListener(MoreOptionsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View it) {
        // The dialog branch returns early, so a user who already has pro features never reaches
        // the purchase call below.
        if (fragment.getProFeatures()) {
            DialogHelper viewUtils = fragment.getViewUtils();
            Activity activity1 = MoreOptionsFragment.activityOf(fragment);
            Resources resources1;
            // Each string lookup reads the fragment's activity again. If the activity or its
            // resources are null, the lookup yields null and the click fails with a
            // NullPointerException.
            String string = activity1 != null && (resources1 = activity1.getResources()) != null
                    ? resources1.getString(R.string.ads_are_free) : null;
            if (string == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            Activity activity2 = MoreOptionsFragment.activityOf(fragment);
            Resources resources2;
            String string2 = activity2 != null && (resources2 = activity2.getResources()) != null
                    ? resources2.getString(R.string.ads_are_free_description) : null;
            if (string2 == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            Activity activity3 = MoreOptionsFragment.activityOf(fragment);
            Resources resources3;
            String string3 = activity3 != null && (resources3 = activity3.getResources()) != null
                    ? resources3.getString(R.string.close) : null;
            if (string3 == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            // The three resolved strings are passed in lookup order, followed by the preference
            // flag and the theme details used by the dialog.
            boolean isDarkMode = fragment.getPrefFlag();
            AppThemeDetails themeDetails = fragment.getThemeDetails();
            Activity activity = MoreOptionsFragment.activityOf(fragment);
            if (activity != null) {
                viewUtils.showSingleButtonDialog(string, string2, string3, isDarkMode, themeDetails, activity);
                return;
            } else {
                Intrinsics.throwNpe();
                throw null;
            }
        }
        // On the purchase path a detached fragment throws, while an activity that asMainActivity
        // does not turn into a MainActivity makes the click a no-op.
        MainActivityProvider activityUtils = fragment.getActivityUtils();
        Activity activity = MoreOptionsFragment.activityOf(fragment);
        if (activity == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        MainActivity mainActivity = activityUtils.asMainActivity(activity);
        if (mainActivity != null) {
            mainActivity.purchaseProduct(AppPrefs.accessor.getAdFreeKey());
        }
    }
}
