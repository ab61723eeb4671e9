/*
 * An animator listener that only holds a FastScroller; with no overridden callbacks, it keeps
 * AnimatorListenerAdapter's empty methods.
 */
package app.ui.callbacks.fastscroll;

import android.animation.AnimatorListenerAdapter;

import com.velvanex.musicvault.views.custom.FastScroller;

public class FastScrollerShowListener extends AnimatorListenerAdapter {
    public final FastScroller scroller;

    public FastScrollerShowListener(FastScroller scroller) {
        this.scroller = scroller;
    }
}
