/*
 * Opens the song selection screen in playlist-add mode for the playlist whose id is stored in this
 * fragment's arguments, passing along the presenter's multi-string values.
 */
package app.equalizer.ui;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import app.ui.dialog.AppPrefs;
import app.ui.dialog.MainActivityProvider;
import app.ui.dialog.TransitionEffect;
import app.ui.playlist.songselect.SongSelectFragment;
import com.velvanex.musicvault.views.activities.MainActivity;
import kotlin.jvm.internal.Intrinsics;

public final class PlaylistDetailClickListener implements View.OnClickListener {

    public final LocalTypeDetailsFragment fragment;

    public PlaylistDetailClickListener(LocalTypeDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View it) {
        MainActivityProvider activityUtils = fragment.getActivityUtils();
        Activity activity = LocalTypeDetailsFragment.activityOf(fragment);
        // A detached fragment throws here, while a null result from asMainActivity makes the click
        // do nothing.
        if (activity == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        MainActivity mainActivity = activityUtils.asMainActivity(activity);
        if (mainActivity != null) {
            SongSelectFragment.Companion companion = SongSelectFragment.Companion;
            String playlistAddKey = AppPrefs.accessor.getPlaylistAddKey();
            Bundle arguments = fragment.getArguments();
            // The id falls back to 0L when the key is absent, so valueOf is null only when the
            // arguments bundle itself is missing. For example, arguments without the id key give
            // 0, and the screen opens with id 0.
            Long valueOf = arguments != null ? Long.valueOf(arguments.getLong(AppPrefs.accessor.getIdKey(), 0L)) : null;
            if (valueOf != null) {
                mainActivity.showFragment(companion.newInstance(playlistAddKey, valueOf,
                        fragment.getPresenter().getMultiStringValues()),
                        false,
                        TransitionEffect.SLIDE_LEFT_RIGHT);
            } else {
                // A fragment created without arguments makes the click throw a
                // NullPointerException.
                Intrinsics.throwNpe();
                throw null;
            }
        }
    }
}
