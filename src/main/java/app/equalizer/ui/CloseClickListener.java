/*
 * Each click clears the fragment's followed flag by calling setFollowed(false). There is no
 * toggle, so repeated clicks keep it false.
 */
package app.equalizer.ui;

import android.view.View;

public final class CloseClickListener implements View.OnClickListener {

    public final MoreOptionsFragment fragment;

    public CloseClickListener(MoreOptionsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View it) {
        fragment.setFollowed(false);
    }
}
