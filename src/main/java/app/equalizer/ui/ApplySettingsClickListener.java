/*
 * Shows the rating dialog from the more-options screen, passing the fragment's preference flag,
 * its theme details and the presenter's multi-string values.
 */
package app.equalizer.ui;

import android.app.Activity;
import android.view.View;

import app.ui.dialog.DialogHelper;
import com.velvanex.musicvault.data.AppThemeDetails;
import com.velvanex.musicvault.utils.RxMultiStringValues;
import kotlin.jvm.internal.Intrinsics;

public final class ApplySettingsClickListener implements View.OnClickListener {

    public final MoreOptionsFragment fragment;

    public ApplySettingsClickListener(MoreOptionsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View it) {
        DialogHelper viewUtils = fragment.getViewUtils();
        boolean isDarkMode = fragment.getPrefFlag();
        AppThemeDetails themeDetails = fragment.getThemeDetails();
        RxMultiStringValues multiStringValues = fragment.getPresenter().getMultiStringValues();
        // The activity is resolved last and must be non-null; a detached fragment makes the click
        // throw a NullPointerException instead of showing anything.
        Activity activity = MoreOptionsFragment.activityOf(fragment);
        if (activity != null) {
            viewUtils.showRatingDialog(isDarkMode, themeDetails, multiStringValues, activity);
        } else {
            Intrinsics.throwNpe();
            throw null;
        }
    }
}
