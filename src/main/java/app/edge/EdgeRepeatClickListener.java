package app.edge;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import app.ui.dialog.AppPrefs;

import kotlin.jvm.internal.Ref;

public final class EdgeRepeatClickListener implements View.OnClickListener {

    public final Ref.ObjectRef button1;

    public final Ref.ObjectRef button2;

    public final EdgeIndicator edgeHolder;

    public final Ref.ObjectRef label;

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
            edgeHolder.updateRepeatAndShuffleButtons((ImageButton) this.button1.element, (ImageButton) this.button2.element, (TextView) this.label.element);
            edgeHolder.rebuildQueueItems();
        }
    }

    public EdgeRepeatClickListener(EdgeIndicator edgeIndicator, Ref.ObjectRef firstButtonRef, Ref.ObjectRef secondButtonRef, Ref.ObjectRef labelRef) {
        this.edgeHolder = edgeIndicator;
        this.button1 = firstButtonRef;
        this.button2 = secondButtonRef;
        this.label = labelRef;
    }
}
