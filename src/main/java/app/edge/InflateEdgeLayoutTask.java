package app.edge;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.edgeplayer.music.R;

public final class InflateEdgeLayoutTask implements Runnable {

    public final EdgeIndicator edgeHolder;

    public final Context context;

    @Override
    public final void run() {
        // The old layout is removed before the new one is set, so only one is held.
        edgeHolder.removeLayout();
        EdgeIndicator edgeIndicator = edgeHolder;
        // Inflated without a parent, so root layout params are not applied.
        View layout = LayoutInflater.from(context).inflate(R.layout.edge_main_right_layout, null, false);
        edgeIndicator.setLayout((RelativeLayout) layout);
    }

    public InflateEdgeLayoutTask(EdgeIndicator edgeIndicator, Context context) {
        this.edgeHolder = edgeIndicator;
        this.context = context;
    }
}
