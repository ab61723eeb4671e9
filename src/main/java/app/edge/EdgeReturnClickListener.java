/*
 * Returns from the edge panel to MainActivity, then resets the pager to its first page and closes
 * the edge view.
 */
package app.edge;

import android.content.Intent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import app.ui.dialog.AppPrefs;
import com.velvanex.musicvault.views.activities.MainActivity;
import com.velvanex.musicvault.views.custom.EdgeDraggableView;

public final class EdgeReturnClickListener implements View.OnClickListener {

    public final EdgeIndicator controller;
    public final ViewPager pager;
    public final EdgeDraggableView edgeView;

    public EdgeReturnClickListener(EdgeIndicator edgeIndicator, ViewPager pager, EdgeDraggableView edgeView) {
        this.controller = edgeIndicator;
        this.pager = pager;
        this.edgeView = edgeView;
    }

    @Override
    public final void onClick(View view) {
        // The activity is started from the application context, which is not an activity, so
        // FLAG_ACTIVITY_NEW_TASK is required for startActivity to succeed.
        Intent intent = new Intent(controller.getApplication(), MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // The prefs key is carried in the intent's type field, where the started activity can read
        // it back with getType.
        intent.setType(AppPrefs.accessor.getOpenEqualizerKey());
        controller.getApplication().startActivity(intent);
        if (pager != null) {
            pager.setCurrentItem(0);
        }
        if (edgeView != null) {
            edgeView.close2();
        }
    }
}
