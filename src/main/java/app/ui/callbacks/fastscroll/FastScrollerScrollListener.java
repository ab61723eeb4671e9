/*
 * Keeps a FastScroller in step with its RecyclerView. Scroll movement repositions the scroller's
 * views from the list's scroll proportion, and the start of a drag cancels any pending hide and
 * shows the scrollbar.
 */
package app.ui.callbacks.fastscroll;

import androidx.recyclerview.widget.RecyclerView;

import com.velvanex.musicvault.views.custom.FastScroller;

public class FastScrollerScrollListener extends RecyclerView.OnScrollListener {
    public final FastScroller scroller;

    public FastScrollerScrollListener(FastScroller scroller) {
        this.scroller = scroller;
    }

    @Override
    public void onScrolled(final RecyclerView recyclerView, int dx, int dy) {
        // Skipped while the handle is selected, so list scroll events do not move it, and skipped
        // while the scroller is disabled.
        if (!FastScroller.getHandle(scroller).isSelected() && scroller.isEnabled()) {
            FastScroller.setViewPositions(scroller, FastScroller.getScrollProportion(scroller, recyclerView));
        }
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);

        // Only the change into SCROLL_STATE_DRAGGING reveals the scrollbar; settling and idle
        // states return early.
        if (!scroller.isEnabled() || newState != RecyclerView.SCROLL_STATE_DRAGGING) {
            return;
        }

        // Removing the pending hider first keeps a queued hide from firing while the list is being
        // dragged.
        scroller.getHandler().removeCallbacks(FastScroller.getScrollbarHider(scroller));

        FastScroller.cancelAnimation(scroller, FastScroller.getScrollbarAnimator(scroller));

        // showScrollbar runs only when the scrollbar is not already visible.
        if (!FastScroller.isViewVisible(scroller, FastScroller.getScrollbar(scroller))) {
            FastScroller.showScrollbar(scroller);
        }
    }
}
