/*
 * Sends the seek bar's final position to MusicRepository when the user lifts the finger; progress
 * moves and touch start are ignored.
 */
package app.edge;

import android.widget.SeekBar;

import app.ui.dialog.MusicRepository;

public final class EdgeSeekBarListener implements SeekBar.OnSeekBarChangeListener {

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // Seeking happens once per drag, not on each progress step.
        MusicRepository.companion.updatePlaybackPosition((seekBar != null ? Integer.valueOf(seekBar.getProgress()) : null).intValue());
    }
}
