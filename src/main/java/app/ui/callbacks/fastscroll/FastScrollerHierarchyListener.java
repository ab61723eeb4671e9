/*
 * Forwards both child-added and child-removed events of the watched view group to
 * FastScroller.handleHierarchyChange. Adding and removing a child therefore trigger the same
 * handling.
 */
package app.ui.callbacks.fastscroll;

import android.view.View;
import android.view.ViewGroup;

import com.velvanex.musicvault.views.custom.FastScroller;

public class FastScrollerHierarchyListener implements ViewGroup.OnHierarchyChangeListener {
    public final FastScroller scroller;

    public FastScrollerHierarchyListener(FastScroller scroller) {
        this.scroller = scroller;
    }

    @Override
    public void onChildViewAdded(View parent, View child) {
        FastScroller.handleHierarchyChange(scroller);
    }

    @Override
    public void onChildViewRemoved(View parent, View child) {
        FastScroller.handleHierarchyChange(scroller);
    }
}
