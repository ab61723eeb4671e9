/*
 * Opens the song timer dialog from the more-options screen, giving it the activity, the
 * presenter's multi-string values and the fragment's preference flag.
 */
package app.equalizer.ui;

import android.app.Activity;
import android.view.View;

import app.ui.dialog.DialogHelper;
import kotlin.jvm.internal.Intrinsics;

public final class ExportClickListener implements View.OnClickListener {

    public final MoreOptionsFragment fragment;

    public ExportClickListener(MoreOptionsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View it) {
        DialogHelper viewUtils = fragment.getViewUtils();
        Activity activity = MoreOptionsFragment.activityOf(fragment);
        // Without an attached activity the click throws a NullPointerException.
        if (activity != null) {
            viewUtils.showSongTimerDialog(activity, fragment.getPresenter().getMultiStringValues(), fragment.getPrefFlag());
        } else {
            Intrinsics.throwNpe();
            throw null;
        }
    }
}
