/*
 * Toggles shuffle for the edge queue. With shuffle on it restores the playing queue, and otherwise
 * it shuffles. It then redraws the shuffle and repeat controls and rebuilds the queue rows.
 */
package app.edge;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import app.ui.dialog.AppPrefs;

import kotlin.jvm.internal.Ref;

public final class EdgeShuffleClickListener implements View.OnClickListener {

    /**
     * A Kotlin Ref box whose element is read at every click, so a view put into the box after
     * construction is still picked up. An element that is not an ImageButton fails the cast with
     * ClassCastException.
     */
    public final Ref.ObjectRef shuffleButton;

    public final Ref.ObjectRef repeatButton;

    public final EdgeIndicator edgeHolder;

    /**
     * Same box rule as the buttons, but its element must be a TextView.
     */
    public final Ref.ObjectRef repeatOnceLabel;

    @Override
    public final void onClick(View view) {
        // An empty song list makes the click a no-op.
        if (edgeHolder.getSongs().size() > 0) {
            // If shuffle is enabled, the playing queue is restored. Otherwise the songs are
            // shuffled.
            if (AppPrefs.accessor.isShuffleOn()) {
                edgeHolder.restorePlayingQueue();
            } else {
                edgeHolder.shuffleSongs();
            }
            // Button views are read from their refs at click time, then the buttons and queue rows
            // are rebuilt to match.
            edgeHolder.updateRepeatAndShuffleButtons((ImageButton) this.shuffleButton.element, (ImageButton) this.repeatButton.element, (TextView) this.repeatOnceLabel.element);
            edgeHolder.rebuildQueueItems();
        }
    }

    public EdgeShuffleClickListener(EdgeIndicator edgeIndicator, Ref.ObjectRef shuffleButtonRef, Ref.ObjectRef repeatButtonRef, Ref.ObjectRef repeatOnceLabelRef) {
        this.edgeHolder = edgeIndicator;
        this.shuffleButton = shuffleButtonRef;
        this.repeatButton = repeatButtonRef;
        this.repeatOnceLabel = repeatOnceLabelRef;
    }
}
