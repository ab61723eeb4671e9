/*
 * Handles clicks on the edge panel's repeat control, using the shared EdgeIndicator both to change
 * the mode and to redraw the controls.
 */
package app.edge;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import app.ui.dialog.AppPrefs;
import kotlin.jvm.internal.Ref;

/**
 * Cycles the repeat mode on each click, then redraws the shuffle button, repeat button and
 * repeat-once label held in the shared refs.
 */
public final class PlaybackModeClickListener implements View.OnClickListener {

    public final EdgeIndicator controller;
    /**
     * These are Kotlin ObjectRef holders whose element is read at click time, so views assigned to
     * them after construction are still picked up.
     */
    public final Ref.ObjectRef shuffleButton;
    public final Ref.ObjectRef repeatButton;
    public final Ref.ObjectRef repeatOnceLabel;

    public PlaybackModeClickListener(EdgeIndicator controller, Ref.ObjectRef shuffleButton,
                                     Ref.ObjectRef repeatButton, Ref.ObjectRef repeatOnceLabel) {
        this.controller = controller;
        this.shuffleButton = shuffleButton;
        this.repeatButton = repeatButton;
        this.repeatOnceLabel = repeatOnceLabel;
    }

    @Override
    public final void onClick(View view) {
        // With an empty song list a click does nothing, so neither the mode nor the buttons
        // change.
        if (controller.getSongs().size() > 0) {
            if (AppPrefs.accessor.getRepeatMode() == AppPrefs.AppPrefsAccessor.RepeatMode.OFF) {
                controller.setRepeatInfinite();
            } else if (AppPrefs.accessor.getRepeatMode() == AppPrefs.AppPrefsAccessor.RepeatMode.INFINITE_TIMES) {
                controller.setRepeatOnce();
            } else {
                controller.setRepeatOff();
            }
            controller.updateRepeatAndShuffleButtons((ImageButton) shuffleButton.element,
                    (ImageButton) repeatButton.element, (TextView) repeatOnceLabel.element);
        }
    }
}
