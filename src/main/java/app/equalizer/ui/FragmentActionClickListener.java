/*
 * Forwards every click straight to the fragment's onPlay method. The clicked view is ignored, so
 * the same action runs for any button it is attached to.
 */
package app.equalizer.ui;

import android.view.View;

public final class FragmentActionClickListener implements View.OnClickListener {

    public final LocalTypeDetailsFragment fragment;

    public FragmentActionClickListener(LocalTypeDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View it) {
        fragment.onPlay();
    }
}
