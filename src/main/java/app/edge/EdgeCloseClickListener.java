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
        EdgeDraggableView view;
        if (!(drawer == null || (view = drawer) == null)) {
            view.close2();
        }
        // Runs even when drawer is null. Closing is skipped then, but the update is always
        // scheduled.
        edgeHolder.scheduleUpdate(context);
    }

    public EdgeCloseClickListener(EdgeIndicator edgeIndicator, EdgeDraggableView edgeDraggableView, Context context2) {
        this.edgeHolder = edgeIndicator;
        this.drawer = edgeDraggableView;
        this.context = context2;
    }
}
