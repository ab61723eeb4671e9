/*
 * Opens the name dialog for saving a playlist. It passes DialogHelper the activity, the
 * save-playlist key, the presenter's multi-string values, null equalizer details, and the
 * fragment's flag and theme details.
 */
package app.equalizer.ui;

import android.app.Activity;
import android.view.View;

import app.ui.dialog.AppPrefs;
import app.ui.dialog.DialogHelper;
import kotlin.jvm.internal.Intrinsics;

public final class SavePlaylistClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        DialogHelper viewUtils = this.playerFragment.getViewUtils();
        LocalListFragment localListFragment = this.playerFragment;
        Activity activityOf = LocalListFragment.activityOf(localListFragment);
        // A detached fragment gives a null activity, which throws NullPointerException, and no
        // dialog opens.
        if (activityOf != null) {
            viewUtils.showPresetNameDialog(activityOf, AppPrefs.accessor.getSavePlaylistKey(), this.playerFragment.getPresenter().getMultiStringValues(), null, this.playerFragment.getPrefFlag(), this.playerFragment.getThemeDetails());
        } else {
            Intrinsics.throwNpe();
            throw null;
        }
    }

    public SavePlaylistClickListener(LocalListFragment localListFragment) {
        this.playerFragment = localListFragment;
    }

    public final LocalListFragment playerFragment;
}
