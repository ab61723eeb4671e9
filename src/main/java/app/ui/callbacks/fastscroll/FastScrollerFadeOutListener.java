/*
 * When the scrollbar's fade-out animator ends or is cancelled, this listener hides the scrollbar
 * with GONE and clears the scroller's stored scrollbar animator.
 */
package app.ui.callbacks.fastscroll;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.velvanex.musicvault.views.custom.FastScroller;

public class FastScrollerFadeOutListener extends AnimatorListenerAdapter {
    public final FastScroller scroller;

    public FastScrollerFadeOutListener(FastScroller scroller) {
        this.scroller = scroller;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        FastScroller.getScrollbar(scroller).setVisibility(View.GONE);
        // Because this is done in both onAnimationEnd and onAnimationCancel, the stored animator
        // is null and the scrollbar hidden after either outcome.
        FastScroller.setScrollbarAnimator(scroller, null);
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        super.onAnimationCancel(animation);
        FastScroller.getScrollbar(scroller).setVisibility(View.GONE);
        FastScroller.setScrollbarAnimator(scroller, null);
    }
}
