/*
 * Closes the edge drawer when the bound view is clicked, then asks the edge indicator to schedule
 * an update using the stored context.
 */
package app.edge;

import android.content.Context;
import android.view.View;

import com.velvanex.musicvault.views.custom.EdgeDraggableView;

public final class EdgeCloseClickListener implements View.OnClickListener {

    public final Context context;

    public final EdgeDraggableView drawer;

    public final EdgeIndicator edgeHolder;

    @Override
    public final void onClick(View it) {
        if (drawer != null) {
            drawer.close2();
        }
        // This runs even when drawer is null, so every click schedules the indicator update.
        edgeHolder.scheduleUpdate(context);
    }

    public EdgeCloseClickListener(EdgeIndicator edgeIndicator, EdgeDraggableView edgeDraggableView, Context context) {
        this.edgeHolder = edgeIndicator;
        this.drawer = edgeDraggableView;
        this.context = context;
    }
}
