package app.edge;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import app.ui.dialog.AppPrefs;

import h.b.b.n_2;

public final class EdgeRepeatClickListener implements View.OnClickListener {

    public final n_2 button1;

    public final n_2 button2;

    public final EdgeIndicator edgeHolder;

    public final n_2 label;

    @Override
    public final void onClick(View view) {
        // An empty song list makes the click a no-op.
        if (edgeHolder.getSongs().size() > 0) {
            // If shuffle is enabled, the playing queue is restored. Otherwise the songs are
            // shuffled.
            if (AppPrefs.Companion.isShuffleEnabled()) {
                edgeHolder.restorePlayingQueue();
            } else {
                edgeHolder.shuffleSongs();
            }
            // Button views are read from their refs at click time, then the buttons and queue rows
            // are rebuilt to match.
            edgeHolder.updateRepeatAndShuffleButtons((ImageButton) this.button1.a, (ImageButton) this.button2.a, (TextView) this.label.a);
            edgeHolder.rebuildQueueItems();
        }
    }

    public EdgeRepeatClickListener(EdgeIndicator edgeIndicator, n_2 firstButtonRef, n_2 secondButtonRef, n_2 labelRef) {
        this.edgeHolder = edgeIndicator;
        this.button1 = firstButtonRef;
        this.button2 = secondButtonRef;
        this.label = labelRef;
    }
}
