/*
 * On click, opens a two-option dialog through the fragment's DialogHelper. The dialog uses the
 * change-image and remove-image labels from AppPrefs, the fragment's preference flag and the
 * presenter's Rx values.
 */
package app.ui.playlist.songselect;

import android.app.Activity;
import android.view.View;

import app.ui.dialog.AppPrefs;
import app.ui.dialog.DialogHelper;

public final class SongSaveClickListener implements View.OnClickListener {
    public final PlaylistSongsFragment fragment;

    public SongSaveClickListener(PlaylistSongsFragment playlistSongsFragment) {
        this.fragment = playlistSongsFragment;
    }

    @Override
    public final void onClick(View view) {
        DialogHelper viewUtils = this.fragment.getViewUtils();
        String changeImageLabel = AppPrefs.accessor.getChangeImageLabel();
        String removeImageLabel = AppPrefs.accessor.getRemoveImageLabel();
        boolean isDarkMode = this.fragment.getPrefFlag();
        // The labels and flag are read before this check, but the dialog needs an attached
        // activity, and with none the click ends in a NullPointerException.
        Activity activityOf = PlaylistSongsFragment.activityOf(this.fragment);
        if (activityOf != null) {
            viewUtils.showTwoOptionsDialog(changeImageLabel, removeImageLabel, isDarkMode, activityOf, this.fragment.getPresenter().getRxValues());
            return;
        }
        kotlin.jvm.internal.Intrinsics.throwNpe();
        throw null;
    }
}
