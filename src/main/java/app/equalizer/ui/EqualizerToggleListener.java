/*
 * Applies the enable switch to the audio effects and to the presenter. The fragment's Equalizer
 * and BassBoost are each enabled or disabled, and the presenter is told the new state.
 */
package app.equalizer.ui;

import android.media.audiofx.BassBoost;
import android.media.audiofx.Equalizer;
import android.widget.CompoundButton;

public final class EqualizerToggleListener implements CompoundButton.OnCheckedChangeListener {
    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        Equalizer equalizer = EqualizerFragment.getEqualizer(this.equalizerFragment);
        // A null effect is skipped, but the other effect and the presenter still get the new
        // checked value.
        if (equalizer != null) {
            equalizer.setEnabled(isChecked);
        }
        BassBoost bassBoost = EqualizerFragment.getBassBoost(this.equalizerFragment);
        if (bassBoost != null) {
            bassBoost.setEnabled(isChecked);
        }
        this.equalizerFragment.getPresenter().setEnabled(isChecked);
    }

    public EqualizerToggleListener(EqualizerFragment equalizerFragment) {
        this.equalizerFragment = equalizerFragment;
    }

    public final EqualizerFragment equalizerFragment;
}
