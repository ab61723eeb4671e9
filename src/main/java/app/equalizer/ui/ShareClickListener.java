/*
 * Opens the local song options dialog for the now-playing screen. It passes the activity, the
 * presenter's Rx multi-string values, and the fragment's flag boxed as a Boolean. A detached
 * fragment gives a null activity, which throws NullPointerException instead.
 */
package app.equalizer.ui;

import android.app.Activity;
import android.view.View;

import app.ui.dialog.DialogHelper;
import kotlin.jvm.internal.Intrinsics;

public final class ShareClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        DialogHelper viewUtils = this.fragment.getViewUtils();
        NowPlayingFragment nowPlayingFragment = this.fragment;
        Activity activityOf = NowPlayingFragment.activityOf(nowPlayingFragment);
        if (activityOf != null) {
            viewUtils.showLocalSongOptionsDialog(activityOf, this.fragment.getPresenter().getRxMultiStringValues(), Boolean.valueOf(this.fragment.getPrefFlag()));
        } else {
            Intrinsics.throwNpe();
            throw null;
        }
    }

    public ShareClickListener(NowPlayingFragment nowPlayingFragment) {
        this.fragment = nowPlayingFragment;
    }

    public final NowPlayingFragment fragment;
}
