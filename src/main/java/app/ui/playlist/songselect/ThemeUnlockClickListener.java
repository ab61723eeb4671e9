/*
 * Decides what a theme click does. The theme is applied at once when the fragment's getAllFeatures
 * flag is set or the selected theme index is 0. Otherwise a single-button dialog is shown, with
 * localized strings, the theme details and the buy-now key from AppPrefs. Those strings are read
 * from the fragment's activity, so that branch needs the fragment attached.
 */
package app.ui.playlist.songselect;

import android.app.Activity;
import android.content.res.Resources;
import android.view.View;

import app.ui.dialog.AppPrefs;
import app.ui.dialog.DialogHelper;

import com.edgeplayer.music.R;
import com.velvanex.musicvault.data.AppThemeDetails;

public final class ThemeUnlockClickListener implements View.OnClickListener {
    public final ThemeFragment fragment;

    public ThemeUnlockClickListener(ThemeFragment themeFragment) {
        this.fragment = themeFragment;
    }

    @Override
    public final void onClick(View view) {
        // Example: index 0 is applied even when getAllFeatures is false, while index 3 is applied
        // only when getAllFeatures is true.
        if (this.fragment.getAllFeatures() || this.fragment.getPresenter().getThemeIndex() == 0) {
            this.fragment.getPresenter().applyTheme();
            // postStateDetails follows applyTheme, and the early return keeps the dialog below
            // from also showing.
            this.fragment.postStateDetails();
            return;
        }
        // Locked theme: offer the unlock dialog instead of applying it
        DialogHelper viewUtils = this.fragment.getViewUtils();
        Activity activityOf = ThemeFragment.activityOf(this.fragment);
        Resources resources;
        String title;
        if (activityOf != null && (resources = activityOf.getResources()) != null) {
            title = resources.getString(R.string.oops);
        } else {
            title = null;
        }
        // getString does not return null, so title is null only when the activity or its resources
        // are missing, and that case throws a NullPointerException; the message and button text
        // below follow the same rule.
        if (title == null) {
            kotlin.jvm.internal.Intrinsics.throwNpe();
            throw null;
        }
        Activity activityOf2 = ThemeFragment.activityOf(this.fragment);
        Resources resources2;
        String message;
        if (activityOf2 != null && (resources2 = activityOf2.getResources()) != null) {
            message = resources2.getString(R.string.themes_are_not_unlocked);
        } else {
            message = null;
        }
        if (message == null) {
            kotlin.jvm.internal.Intrinsics.throwNpe();
            throw null;
        }
        Activity activityOf3 = ThemeFragment.activityOf(this.fragment);
        Resources resources3;
        String buttonText;
        if (activityOf3 != null && (resources3 = activityOf3.getResources()) != null) {
            buttonText = resources3.getString(R.string.unlock_now);
        } else {
            buttonText = null;
        }
        if (buttonText == null) {
            kotlin.jvm.internal.Intrinsics.throwNpe();
            throw null;
        }
        boolean isDarkMode = this.fragment.getPrefFlag();
        AppThemeDetails themeDetails = this.fragment.getThemeDetails();
        Activity activityOf4 = ThemeFragment.activityOf(this.fragment);
        // The activity is looked up again here and must still be present, or the dialog is never
        // shown and a NullPointerException is thrown.
        if (activityOf4 == null) {
            kotlin.jvm.internal.Intrinsics.throwNpe();
            throw null;
        }
        viewUtils.showSingleButtonDialogWithAction(title, message, buttonText, isDarkMode, themeDetails, activityOf4, this.fragment.getPresenter().getRxValues(), AppPrefs.accessor.getBuyNowKey());
    }
}
