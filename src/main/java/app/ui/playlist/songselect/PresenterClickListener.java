/*
 * Forwards each click to ThemeFragment.onPlay, ignoring the view, and the field named presenter
 * holds that fragment.
 */
package app.ui.playlist.songselect;

import android.view.View;

public final class PresenterClickListener implements View.OnClickListener {
    public final ThemeFragment presenter;

    public PresenterClickListener(ThemeFragment themeFragment) {
        this.presenter = themeFragment;
    }

    @Override
    public final void onClick(View view) {
        this.presenter.onPlay();
    }
}
