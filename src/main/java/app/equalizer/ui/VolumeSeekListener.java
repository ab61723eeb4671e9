/*
 * Reports a seek bar's position only when the touch ends, passing its progress to
 * MusicRepository's updatePlaybackPosition. The start of the touch and changes during it are
 * ignored.
 */
package app.equalizer.ui;

import android.widget.SeekBar;

import app.ui.dialog.MusicRepository;
import kotlin.jvm.internal.Intrinsics;

public final class VolumeSeekListener implements SeekBar.OnSeekBarChangeListener {
    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        MusicRepository.Companion companion = MusicRepository.companion;
        // A null bar throws NullPointerException and nothing is reported.
        Integer progress = seekBar != null ? Integer.valueOf(seekBar.getProgress()) : null;
        if (progress != null) {
            companion.updatePlaybackPosition(progress.intValue());
        } else {
            Intrinsics.throwNpe();
            throw null;
        }
    }
}
