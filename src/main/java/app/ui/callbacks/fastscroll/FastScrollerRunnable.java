/*
 * Calls FastScroller.hideScrollbar for the held scroller when run, so it can be posted on a
 * handler to hide the scrollbar later.
 */
package app.ui.callbacks.fastscroll;

import com.velvanex.musicvault.views.custom.FastScroller;

public class FastScrollerRunnable implements Runnable {
    public final FastScroller scroller;

    public FastScrollerRunnable(FastScroller scroller) {
        this.scroller = scroller;
    }

    @Override
    public void run() {
        FastScroller.hideScrollbar(scroller);
    }
}
