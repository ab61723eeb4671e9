/*
 * Toggles dark mode in the presenter, then reloads the fragment's boolean preference and posts a
 * state event, so both steps run after the toggle.
 */
package app.equalizer.ui;

import android.view.View;

public final class RefreshClickListener implements View.OnClickListener {

    public final MoreOptionsFragment fragment;

    public RefreshClickListener(MoreOptionsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View it) {
        fragment.getPresenter().toggleDarkMode();
        fragment.loadBooleanPref();
        fragment.postStateEvent();
    }
}
