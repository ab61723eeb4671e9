package app.edge;

import android.content.Context;

public final class InflateEdgeLayoutTask implements Runnable {

    public final EdgeIndicator edgeHolder;

    public final Context context;

    @Override
    public final void run() {
        // The panel window is removed; the next touch on the handle builds a new one.
        edgeHolder.removeLayout();
    }

    public InflateEdgeLayoutTask(EdgeIndicator edgeIndicator, Context context) {
        this.edgeHolder = edgeIndicator;
        this.context = context;
    }
}
