/*
 * Seeks playback to the seek bar's position when the user releases the thumb; progress changes and
 * touch start are ignored.
 */
package app.ui.callbacks.main;

import android.widget.SeekBar;

import app.ui.dialog.MusicRepository;

public final class SeekBarProgressListener implements SeekBar.OnSeekBarChangeListener {
    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        MusicRepository.Companion repository;
        Integer progress;
        if (seekBar != null) {
            repository = MusicRepository.companion;
            progress = Integer.valueOf(seekBar.getProgress());
        } else {
            repository = MusicRepository.companion;
            progress = null;
        }
        // The progress is widened to long and narrowed back to int before the call, so a value of
        // 4500 arrives as 4500.
        repository.updatePlaybackPosition((progress != null ? (long) progress.intValue() : null).intValue());
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }
}
