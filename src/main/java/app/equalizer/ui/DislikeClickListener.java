/*
 * Handles a tap on the right heart of the edge screen. It marks the right heart red and the left
 * one grey, then commits true under the edge-side preference key. When EdgeService is running, it
 * also calls showError and then hideLoading on the fragment. The fragment's activity is looked up
 * again before each step, so the fragment must stay attached: a null activity at any step throws
 * NullPointerException and skips the steps after it.
 */
package app.equalizer.ui;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import app.ui.dialog.AppPrefs;
import app.ui.dialog.AppUtils;
import app.ui.dialog.PrefsAccess;
import com.edgeplayer.music.R;
import com.velvanex.musicvault.services.EdgeService;
import kotlin.jvm.internal.Intrinsics;

public final class DislikeClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        ImageView imageView = EdgeFragment.bindingOf(this.fragment).heartRight;
        Activity activity = EdgeFragment.activityOf(this.fragment);
        if (activity != null) {
            imageView.setBackground(ContextCompat.getDrawable(activity, R.drawable.icon_heart_selected_red));
            ImageView imageView2 = EdgeFragment.bindingOf(this.fragment).heartLeft;
            Activity activity2 = EdgeFragment.activityOf(this.fragment);
            if (activity2 != null) {
                imageView2.setBackground(ContextCompat.getDrawable(activity2, R.drawable.icon_heart_unselected_grey));
                PrefsAccess.PrefsAccessImpl prefsAccessImpl = PrefsAccess.instance;
                Activity activity3 = EdgeFragment.activityOf(this.fragment);
                if (activity3 != null) {
                    // commit() writes synchronously, so the new side value is stored before the
                    // service check below runs.
                    prefsAccessImpl.getPreferencesEditor(activity3).putBoolean(AppPrefs.accessor.getEdgeSideKey(), true).commit();
                    AppUtils.Companion helpers = AppUtils.Companion;
                    Activity activity4 = EdgeFragment.activityOf(this.fragment);
                    if (activity4 != null) {
                        // showError and hideLoading run only while EdgeService is running.
                        // Otherwise the click ends after the preference write, with only the
                        // hearts changed.
                        if (helpers.isServiceRunning(EdgeService.class, activity4)) {
                            this.fragment.showError();
                            this.fragment.hideLoading();
                            return;
                        }
                        return;
                    }
                    Intrinsics.throwNpe();
                    throw null;
                }
                Intrinsics.throwNpe();
                throw null;
            }
            Intrinsics.throwNpe();
            throw null;
        }
        Intrinsics.throwNpe();
        throw null;
    }

    public DislikeClickListener(EdgeFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * The fragment whose binding, activity and error and loading calls every click uses.
     */
    public final EdgeFragment fragment;
}
