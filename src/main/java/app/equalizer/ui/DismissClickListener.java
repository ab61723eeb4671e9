/*
 * Forwards each click to the equalizer fragment's onPlay, ignoring which view was clicked.
 */
package app.equalizer.ui;

import android.view.View;

public final class DismissClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        this.equalizerFragment.onPlay();
    }

    public DismissClickListener(EqualizerFragment equalizerFragment) {
        this.equalizerFragment = equalizerFragment;
    }

    public final EqualizerFragment equalizerFragment;
}
