/*
 * Opens the song selection screen in playlist-add mode for the id stored in this fragment's
 * arguments, together with the presenter's multi-string values, sliding in from left to right.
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

public final class SongsDetailClickListener implements View.OnClickListener {

    public final LocalTypeDetailsFragment fragment;

    public SongsDetailClickListener(LocalTypeDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View it) {
        MainActivityProvider activityUtils = fragment.getActivityUtils();
        Activity activity = LocalTypeDetailsFragment.activityOf(fragment);
        // A detached fragment throws here, while a null MainActivity result leaves the click
        // without effect.
        if (activity == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        MainActivity mainActivity = activityUtils.asMainActivity(activity);
        if (mainActivity != null) {
            SongSelectFragment.Companion companion = SongSelectFragment.Companion;
            String playlistAddKey = AppPrefs.accessor.getPlaylistAddKey();
            Bundle arguments = fragment.getArguments();
            // A missing id key defaults to 0L, so an argument bundle without the id opens the
            // screen for id 0. Only a missing bundle yields null.
            Long valueOf = arguments != null ? Long.valueOf(arguments.getLong(AppPrefs.accessor.getIdKey(), 0L)) : null;
            if (valueOf != null) {
                mainActivity.showFragment(companion.newInstance(playlistAddKey, valueOf, fragment.getPresenter().getMultiStringValues()),
                        false,
                        TransitionEffect.SLIDE_LEFT_RIGHT);
            } else {
                // This branch is reached only when the fragment has no arguments bundle.
                Intrinsics.throwNpe();
                throw null;
            }
        }
    }
}
