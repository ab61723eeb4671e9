/*
 * Builds its children in code: a bubble TextView, then a FrameLayout bar holding a thin track and
 * a handle, side by side in a horizontal row. setRecyclerView attaches scroll and hierarchy
 * listeners from the fastscroll callbacks, which call back through the public static accessors to
 * show, hide and place the bar. Dragging on the bar turns the touch's share of the view height
 * into an adapter position, scrolls the list there and moves the handle and bubble to match. One
 * shared Runnable, scrollbarHider, is posted after each show and each release, and hideScrollbar
 * posts it again while the handle is held or the list is still moving.
 */
package com.velvanex.musicvault.views.custom;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.callbacks.fastscroll.FastScrollerFadeInListener;
import app.ui.callbacks.fastscroll.FastScrollerFadeOutListener;
import app.ui.callbacks.fastscroll.FastScrollerHideListener;
import app.ui.callbacks.fastscroll.FastScrollerHierarchyListener;
import app.ui.callbacks.fastscroll.FastScrollerRunnable;
import app.ui.callbacks.fastscroll.FastScrollerScrollListener;
import app.ui.callbacks.fastscroll.FastScrollerShowListener;
import eu.davidea.fastscroller.FastScroller.BubbleTextCreator;

/**
 * Fast-scroll bar for a RecyclerView: a track with a draggable handle, and a bubble beside the
 * handle that shows the adapter's bubble text while the handle is dragged. The bar slides in when
 * the list starts being dragged and slides out again once the list and the handle are idle.
 * The static accessors are the ones the fastscroll callbacks call.
 */
public class FastScroller extends LinearLayout {

    /**
     * Milliseconds the bar waits after a show or a release before a hide is attempted; the slide
     * and fade animations take 100 ms.
     */
    private static final int HIDE_DELAY = 1000;
    private static final int ANIMATION_DURATION = 100;

    private final TextView bubble;
    private final View scrollbar;
    private final View handle;
    private final GradientDrawable bubbleDrawable = new GradientDrawable();
    private final GradientDrawable handleDrawable = new GradientDrawable();
    private final GradientDrawable trackDrawable = new GradientDrawable();
    /**
     * A single instance, so removeCallbacks on a new touch can cancel whatever hide is pending. A
     * new Runnable for each post could not be removed this way.
     */
    private final Runnable scrollbarHider = new FastScrollerRunnable(this);
    /**
     * Also the distance the bar is shifted right when hidden, so it slides out by exactly its own
     * width.
     */
    private final int scrollbarWidth;

    /**
     * Null until setRecyclerView is called; while it is null, onTouchEvent declines every touch.
     */
    private RecyclerView recyclerView;
    /**
     * Held so a new touch can cancel a slide or fade that is still running; the callbacks replace
     * these through the static setters.
     */
    private ViewPropertyAnimator scrollbarAnimator;
    private ViewPropertyAnimator bubbleAnimator;

    public FastScroller(Context context) {
        this(context, null);
    }

    public FastScroller(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FastScroller(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Horizontal orientation puts the bubble to the left of the bar. Turning off child
        // clipping lets the bar still draw while it is translated past the right edge.
        setOrientation(HORIZONTAL);
        setClipChildren(false);
        // Converted to pixels once, e.g. 24 dp at density 2 gives 48 px. Used for both the bar's
        // width and its hidden offset.
        scrollbarWidth = dp(24);

        bubbleDrawable.setCornerRadius(dp(44));
        bubble = new TextView(context);
        bubble.setBackground(bubbleDrawable);
        bubble.setGravity(Gravity.CENTER);
        bubble.setMinWidth(dp(62));
        bubble.setMinHeight(dp(62));
        bubble.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        // The bubble stays hidden until a drag starts on an adapter that supplies bubble text.
        bubble.setVisibility(GONE);
        addView(bubble, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        FrameLayout bar = new FrameLayout(context);
        trackDrawable.setCornerRadius(dp(2));
        View track = new View(context);
        track.setBackground(trackDrawable);
        // The 4 dp track is centred in the bar and runs its full height. The 8 by 48 dp handle
        // starts at the top, and setViewPositions later moves it with setY.
        bar.addView(track, new FrameLayout.LayoutParams(dp(4), ViewGroup.LayoutParams.MATCH_PARENT, Gravity.CENTER_HORIZONTAL));
        handleDrawable.setCornerRadius(dp(4));
        handle = new View(context);
        handle.setBackground(handleDrawable);
        bar.addView(handle, new FrameLayout.LayoutParams(dp(8), dp(48), Gravity.CENTER_HORIZONTAL | Gravity.TOP));
        // The bar starts gone; only showScrollbar makes it visible.
        bar.setVisibility(GONE);
        scrollbar = bar;
        addView(scrollbar, new LayoutParams(scrollbarWidth, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void setRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        if (recyclerView != null) {
            recyclerView.addOnScrollListener(new FastScrollerScrollListener(this));
        }
        // The hierarchy listener is set only if a ViewGroup parent already exists, so call this
        // after the scroller is in its layout. It replaces any hierarchy listener the parent
        // already had.
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).setOnHierarchyChangeListener(new FastScrollerHierarchyListener(this));
        }
    }

    public void setBubbleColor(int color) {
        bubbleDrawable.setColor(color);
    }

    public void setBubbleTextColor(int color) {
        bubble.setTextColor(color);
    }

    public void setHandleColor(int color) {
        handleDrawable.setColor(color);
    }

    public void setTrackColor(int color) {
        trackDrawable.setColor(color);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // When disabled or not yet given a list, touches pass through to views underneath.
        if (!isEnabled() || recyclerView == null) {
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Only the bar takes touches; the bubble area leaves them to the list.
                if (!isViewVisible(this, scrollbar) || event.getX() < scrollbar.getX()) {
                    return false;
                }
                // Cancelling the pending hide and both animations stops a slide-out from finishing
                // during the drag. A bar caught halfway out is snapped back to a translation of 0.
                removeCallbacks(scrollbarHider);
                cancelAnimation(this, scrollbarAnimator);
                cancelAnimation(this, bubbleAnimator);
                if (isViewVisible(this, scrollbar)) {
                    scrollbar.setTranslationX(0f);
                } else {
                    showScrollbar(this);
                }
                handle.setSelected(true);
                // showBubble does nothing unless the adapter implements BubbleTextCreator.
                showBubble();
                // fall through: the press moves the handle as well
            case MotionEvent.ACTION_MOVE:
                // Uses the whole view's height, e.g. y 300 on a 1200 px view gives 0.25. A finger
                // outside the view gives values below 0 or above 1, which both callees clamp.
                float proportion = event.getY() / getHeight();
                setViewPositions(this, proportion);
                setRecyclerViewPosition(proportion);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                handle.setSelected(false);
                hideBubble();
                // Releasing fades the bubble at once. The bar waits for the hider, which again
                // checks the handle and the list's state.
                postDelayed(scrollbarHider, HIDE_DELAY);
                return true;
        }
        // Other actions, such as a second pointer, fall back to LinearLayout's default handling.
        return super.onTouchEvent(event);
    }

    private void setRecyclerViewPosition(float proportion) {
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        int itemCount = adapter != null ? adapter.getItemCount() : 0;
        if (itemCount == 0) {
            return;
        }
        // Example: 0.25 with 40 items gives position 10. A proportion of 1.0 gives 40, clamped to
        // 39, and a negative one gives 0.
        int position = Math.max(0, Math.min(itemCount - 1, (int) (proportion * itemCount)));
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        // An offset of 0 puts the item at the top edge. Plain scrollToPosition only scrolls as far
        // as needed to make it visible.
        if (layoutManager instanceof LinearLayoutManager) {
            ((LinearLayoutManager) layoutManager).scrollToPositionWithOffset(position, 0);
        } else {
            recyclerView.scrollToPosition(position);
        }
        if (adapter instanceof BubbleTextCreator) {
            // The bubble text is updated for every new position during the drag.
            bubble.setText(((BubbleTextCreator) adapter).onCreateBubbleText(position));
        }
    }

    private void showBubble() {
        if (!(recyclerView.getAdapter() instanceof BubbleTextCreator)) {
            return;
        }
        bubble.setVisibility(VISIBLE);
        // Resetting alpha to 0 makes each fade-in start from fully transparent, even after a
        // fade-out that was cut short.
        bubble.setAlpha(0f);
        bubbleAnimator = bubble.animate().alpha(1f).setDuration(ANIMATION_DURATION)
                .setListener(new FastScrollerFadeInListener(this));
    }

    private void hideBubble() {
        // There is nothing to fade if the bubble was never shown, for example when the adapter
        // provides no bubble text.
        if (!isViewVisible(this, bubble)) {
            return;
        }
        bubbleAnimator = bubble.animate().alpha(0f).setDuration(ANIMATION_DURATION)
                .setListener(new FastScrollerHideListener(this));
    }

    private int dp(int value) {
        // applyDimension returns a float, and the cast truncates it, e.g. 62 dp at density 1.33
        // gives 82.46, stored as 82.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    /**
     * The accessors take the scroller as an argument so the callback classes in another package
     * can reach its private parts.
     */
    public static View getScrollbar(FastScroller scroller) {
        return scroller.scrollbar;
    }

    public static void setScrollbarAnimator(FastScroller scroller, ViewPropertyAnimator animator) {
        scroller.scrollbarAnimator = animator;
    }

    public static ViewPropertyAnimator getScrollbarAnimator(FastScroller scroller) {
        return scroller.scrollbarAnimator;
    }

    public static TextView getBubble(FastScroller scroller) {
        return scroller.bubble;
    }

    public static void setBubbleAnimator(FastScroller scroller, ViewPropertyAnimator animator) {
        scroller.bubbleAnimator = animator;
    }

    public static View getHandle(FastScroller scroller) {
        return scroller.handle;
    }

    public static Runnable getScrollbarHider(FastScroller scroller) {
        return scroller.scrollbarHider;
    }

    /**
     * Keeps the scroller drawn above the list when the parent's children change.
     */
    public static void handleHierarchyChange(FastScroller scroller) {
        // Skipped when the parent is a LinearLayout, where bringToFront would move the scroller to
        // the end of the row or column instead of only drawing it on top.
        if (!(scroller.getParent() instanceof LinearLayout)) {
            scroller.bringToFront();
        }
    }

    public static void showScrollbar(FastScroller scroller) {
        View bar = scroller.scrollbar;
        bar.setVisibility(VISIBLE);
        // The bar starts one full width to the right and animates back to 0. The hider is posted
        // at the same moment, so the bar hides after HIDE_DELAY unless it is touched again.
        bar.setTranslationX(scroller.scrollbarWidth);
        scroller.scrollbarAnimator = bar.animate().translationX(0f).setDuration(ANIMATION_DURATION)
                .setListener(new FastScrollerShowListener(scroller));
        scroller.postDelayed(scroller.scrollbarHider, HIDE_DELAY);
    }

    /**
     * Slides the bar out, unless the handle is held or the list still scrolls; then it tries again
     * after the delay.
     */
    public static void hideScrollbar(FastScroller scroller) {
        RecyclerView list = scroller.recyclerView;
        // The handle is selected for the whole drag. While it is held, or while the list is in any
        // state other than idle, the check repeats every HIDE_DELAY ms. With no list attached,
        // only the handle is checked.
        if (scroller.handle.isSelected() || (list != null && list.getScrollState() != RecyclerView.SCROLL_STATE_IDLE)) {
            scroller.postDelayed(scroller.scrollbarHider, HIDE_DELAY);
            return;
        }
        // Slides right by the bar's own width; what happens to visibility is left to
        // FastScrollerFadeOutListener.
        scroller.scrollbarAnimator = scroller.scrollbar.animate().translationX(scroller.scrollbarWidth)
                .setDuration(ANIMATION_DURATION).setListener(new FastScrollerFadeOutListener(scroller));
    }

    public static void cancelAnimation(FastScroller scroller, ViewPropertyAnimator animator) {
        // Accepts null, because the animators stay null until the first show or fade.
        if (animator != null) {
            animator.cancel();
        }
    }

    public static boolean isViewVisible(FastScroller scroller, View view) {
        // Only VISIBLE counts; INVISIBLE and GONE both return false.
        return view != null && view.getVisibility() == VISIBLE;
    }

    /**
     * Scroll position of the list as a share of its scrollable range, from 0 at the top to 1 at the
     * bottom.
     */
    public static float getScrollProportion(FastScroller scroller, RecyclerView recyclerView) {
        if (recyclerView == null) {
            return 0f;
        }
        // The range is the content height minus the visible height, i.e. how far the list can
        // scroll. Example: range 5000, extent 1000, offset 2000 gives 2000 / 4000 = 0.5. A list
        // that fits on screen gives a range of 0 or less, and so 0.
        int offset = recyclerView.computeVerticalScrollOffset();
        int range = recyclerView.computeVerticalScrollRange() - recyclerView.computeVerticalScrollExtent();
        return range > 0 ? (float) offset / range : 0f;
    }

    /**
     * Places the handle at the given share of the height, and the bubble centred on the handle,
     * both kept inside the scroller.
     */
    public static void setViewPositions(FastScroller scroller, float proportion) {
        int height = scroller.getHeight();
        int handleHeight = scroller.handle.getHeight();
        // The handle moves over the height minus its own height, so at 1 its bottom meets the
        // view's bottom. Example: height 1000, handle 96, proportion 0.5 gives 452.
        float handleY = Math.max(0f, Math.min(height - handleHeight, proportion * (height - handleHeight)));
        scroller.handle.setY(handleY);
        int bubbleHeight = scroller.bubble.getHeight();
        // Centres the bubble on the handle, e.g. 452 + 48 - 62 = 438 for a 124 px bubble. The
        // result is then clamped to the range 0 to 876.
        float bubbleY = handleY + handleHeight / 2f - bubbleHeight / 2f;
        scroller.bubble.setY(Math.max(0f, Math.min(height - bubbleHeight, bubbleY)));
    }
}
