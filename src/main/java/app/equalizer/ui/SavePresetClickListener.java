/*
 * Gathers the equalizer fragment's current band levels into a new EqualizerDetails with an empty
 * name, then opens the preset name dialog to save it. Band 1 becomes bass, band 2 treble, band 5
 * loudness, band 3 virtualizer and band 6 reverb, read in that order from the fragment's binding.
 * The dialog also gets the activity, the save-equalizer key, the presenter's Rx multi-string
 * values, and the fragment's flag and theme.
 */
package app.equalizer.ui;

import android.app.Activity;
import android.view.View;

import app.ui.dialog.AppPrefs;
import app.ui.dialog.DialogHelper;
import com.velvanex.musicvault.data.EqualizerDetails;
import kotlin.jvm.internal.Intrinsics;

public final class SavePresetClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        EqualizerDetails equalizerDetails = new EqualizerDetails();
        equalizerDetails.setName("");
        Integer bassLevel = EqualizerFragment.getBinding(this.equalizerFragment).getBand1Level();
        // Any null band level throws NullPointerException and the dialog never opens. Levels read
        // before the null one are already set on the details object, which is then dropped.
        if (bassLevel != null) {
            equalizerDetails.setBassLevel(bassLevel);
            Integer trebleLevel = EqualizerFragment.getBinding(this.equalizerFragment).getBand2Level();
            if (trebleLevel != null) {
                equalizerDetails.setTrebleLevel(trebleLevel);
                Integer loudnessLevel = EqualizerFragment.getBinding(this.equalizerFragment).getBand5Level();
                if (loudnessLevel != null) {
                    equalizerDetails.setLoudnessLevel(loudnessLevel);
                    Integer virtualizerLevel = EqualizerFragment.getBinding(this.equalizerFragment).getBand3Level();
                    if (virtualizerLevel != null) {
                        equalizerDetails.setVirtualizerLevel(virtualizerLevel);
                        Integer reverbLevel = EqualizerFragment.getBinding(this.equalizerFragment).getBand6Level();
                        if (reverbLevel != null) {
                            equalizerDetails.setReverbLevel(reverbLevel);
                            DialogHelper viewUtils = this.equalizerFragment.getViewUtils();
                            // The activity is fetched only after every level has been read. A
                            // detached fragment therefore throws here, after the details object is
                            // complete.
                            Activity activity = EqualizerFragment.activityOf(this.equalizerFragment);
                            if (activity != null) {
                                viewUtils.showPresetNameDialog(activity, AppPrefs.accessor.getSaveEqualizerKey(), this.equalizerFragment.getPresenter().getRxMultiStringValues(), equalizerDetails, this.equalizerFragment.getPrefFlag(), this.equalizerFragment.getThemeDetails());
                            } else {
                                Intrinsics.throwNpe();
                                throw null;
                            }
                        } else {
                            Intrinsics.throwNpe();
                            throw null;
                        }
                    } else {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                } else {
                    Intrinsics.throwNpe();
                    throw null;
                }
            } else {
                Intrinsics.throwNpe();
                throw null;
            }
        } else {
            Intrinsics.throwNpe();
            throw null;
        }
    }

    public SavePresetClickListener(EqualizerFragment equalizerFragment) {
        this.equalizerFragment = equalizerFragment;
    }

    public final EqualizerFragment equalizerFragment;
}
