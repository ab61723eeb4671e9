/*
 * When the bubble's hide animator ends or is cancelled, this listener sets the bubble to GONE and
 * clears the scroller's stored bubble animator.
 */
package app.ui.callbacks.fastscroll;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.velvanex.musicvault.views.custom.FastScroller;

public class FastScrollerHideListener extends AnimatorListenerAdapter {
    public final FastScroller scroller;

    public FastScrollerHideListener(FastScroller scroller) {
        this.scroller = scroller;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        FastScroller.getBubble(scroller).setVisibility(View.GONE);
        // Clearing the animator in both end and cancel leaves no stale reference, however the
        // animation stops.
        FastScroller.setBubbleAnimator(scroller, null);
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        super.onAnimationCancel(animation);
        FastScroller.getBubble(scroller).setVisibility(View.GONE);
        FastScroller.setBubbleAnimator(scroller, null);
    }
}
