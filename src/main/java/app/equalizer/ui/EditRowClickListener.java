/*
 * Resolves the fragment's activity, asks its PackageManager for a launch intent for the Facebook
 * package, and starts that intent through the fragment.
 */
package app.equalizer.ui;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

/**
 * The facebook row of "Follow us". The code gives no page address, so this opens the Facebook app
 * itself; with no such app (or a detached fragment) the click is ignored.
 */
public final class EditRowClickListener implements View.OnClickListener {

    public final MoreOptionsFragment fragment;

    public EditRowClickListener(MoreOptionsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View it) {
        Activity activity = MoreOptionsFragment.activityOf(fragment);
        if (activity != null) {
            // getLaunchIntentForPackage returns null when the package is not installed or has no
            // launcher activity.
            Intent intent = activity.getPackageManager().getLaunchIntentForPackage("com.facebook.katana");
            if (intent != null) {
                // Started from the fragment, not from the activity used for the lookup.
                fragment.startActivity(intent);
            }
        }
    }
}
