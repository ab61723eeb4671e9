/*
 * Bridges the draggable edge panel's state callbacks to the shared EdgeIndicator. Expanding the
 * panel rebuilds its queue items, and closing it schedules an update that is given the application
 * instance.
 */
package app.edge;

import com.velvanex.musicvault.EdgePlayerApplication;
import com.velvanex.musicvault.views.custom.EdgeDraggableView;

public final class EdgeDragListener implements EdgeDraggableView.StateCallback {

    public final EdgeIndicator controller;
    public final EdgePlayerApplication application;

    public EdgeDragListener(EdgeIndicator edgeIndicator, EdgePlayerApplication application) {
        this.controller = edgeIndicator;
        this.application = application;
    }

    @Override
    public void onExpand() {
        controller.rebuildQueueItems();
    }

    @Override
    public void close() {
        controller.scheduleUpdate(application);
    }
}
