/*
 * A sliding panel parked at one screen edge: attach installs a touch listener for the right or
 * left edge, which moves the view's x with the finger and, on release, animates it to an expanded
 * or collapsed position. The release point compared with the press point picks the new state,
 * which is stored in mIsExpanded and reported through StateCallback. close2 forwards to the
 * installed listener's close, so it does nothing until attach has run. Each attach replaces the
 * listener, and removeTouchListener detaches it from the view but leaves mDragTouchListener set.
 */
package com.velvanex.musicvault.views.custom

import android.animation.Animator
import android.content.Context
import android.graphics.Point
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.view.animation.DecelerateInterpolator
import android.widget.RelativeLayout

class EdgeDraggableView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0):
        RelativeLayout(context, attrs, defStyle) {
    /**
     * Receives the outcome of each release or close; both methods are called only after
     * mIsExpanded has been updated.
     */
    interface StateCallback {
        fun  onExpand()
        fun  close()
    }

    /**
     * True while the panel rests expanded; both edge listeners read it on release to decide which
     * direction counts as a change of state.
     */
    var mIsExpanded: Boolean
    var mDragTouchListener: DragTouchListener? = null
    var stateCallback: StateCallback? = null

    /**
     * Starts the view 10 pixels inside the right edge, e.g. x = 1070 on a 1080-pixel-wide display,
     * whichever edge attach later chooses.
     */
    init {
        mIsExpanded = false
        // set you  layout  base position
        x = (getScreenWidth(context) - 10).toFloat()
    }

    /**
     * Reads the default display's size in pixels and returns only its width; each listener samples
     * it once when it is created.
     */
    fun getScreenWidth(context: Context): Int {
        val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val d = wm.defaultDisplay
        val p = Point()
        d.getSize(p)
        return p.x
    }

    fun removeTouchListener() {
        setOnTouchListener(null)
    }

    public override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, height, oldw, oldh)
    }

    /**
     * Adds close to the touch listener contract so close2 can collapse whichever edge variant
     * attach installed.
     */
    interface DragTouchListener : View.OnTouchListener {
        fun close()
    }

    fun close2() {
        mDragTouchListener?.close()
    }

    /**
     * stateCallback is assigned before setOnTouchListener, so the callback is in place before the
     * first touch can reach the new listener.
     */
    fun attach(listener: StateCallback, isRightEdge: Boolean) {
        mDragTouchListener = if (isRightEdge) {
            RightEdgeTouchListener()
        } else {
            LeftEdgeTouchListener()
        }
        stateCallback = listener
        setOnTouchListener(mDragTouchListener)
    }

    private inner class RightEdgeTouchListener : DragTouchListener {
        private var previousX: Float = 0f
        private val screenWidth: Int = getScreenWidth(context)
        private val collapsedX: Int = screenWidth
        /**
         * On a 1080-pixel screen expandedX is 810, leaving a quarter of the width for the panel,
         * and collapsedX is 1080, with the view fully past the right edge.
         */
        private val expandedX: Int = (collapsedX * 0.75).toInt()
        private var downX: Float = 0f
        private val interpolator = DecelerateInterpolator()
        private val listener = EmptyAnimatorListener()

        /**
         * Slides fully past the right edge over 500 ms and reports close even when the panel was
         * already collapsed.
         */
        override fun close() {
            mIsExpanded = false
            animate().x(screenWidth.toFloat()).setListener(listener).setDuration(500).start()
            stateCallback?.close()
        }

        override fun onTouch(v: View, event: MotionEvent): Boolean {
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    downX = event.rawX
                    previousX = event.rawX
                }
                // The view follows the finger only between its expanded position and the right screen edge.
                MotionEvent.ACTION_MOVE -> {
                    val newX: Float = event.rawX
                    val delta = newX - previousX

                    // A delta that would land left of 0.75 × screenWidth is dropped: with
                    // screenWidth 1080, x at 900 and delta -120 the target 780 matches no branch,
                    // so x stays at 900.
                    if (x + delta <= 0) {
                        x  = 0f
                    } else if (x + delta >= screenWidth) {
                        x = screenWidth.toFloat()
                    } else if (x + delta >= screenWidth * 0.75) {
                        x += delta
                    }

                    // previousX advances even when x did not move, so each move is measured from
                    // the last finger position, not from where the view stopped.
                    previousX = newX
                }
                MotionEvent.ACTION_CANCEL,
                MotionEvent.ACTION_UP -> {
                    // Only the release point against the press point decides: leftward expands,
                    // rightward collapses, and a release exactly at downX keeps the current state.
                    val targetX: Int
                    if (mIsExpanded) {
                        if (event.rawX <= downX) {
                            mIsExpanded = true
                            targetX = expandedX
                            stateCallback?.onExpand()
                        } else {
                            mIsExpanded = false
                            targetX = collapsedX
                            stateCallback?.close()
                        }
                    } else {
                        // Check in the opposite direction
                        if (event.rawX < downX) {
                            mIsExpanded = true
                            targetX = expandedX
                            stateCallback?.onExpand()

                        } else {
                            mIsExpanded = false
                            targetX = collapsedX
                            stateCallback?.close()
                        }
                    }
                    // No duration is set here, unlike close.
                    animate().x(targetX.toFloat()).setListener(listener).setInterpolator(interpolator).start()
                }
            }
            // Returning false leaves the event unconsumed by this listener, so the view's own
            // onTouchEvent still runs.
            return false
        }
    }

    private inner class LeftEdgeTouchListener : DragTouchListener {
        private var previousX: Float = 0f
        private val screenWidth: Int = getScreenWidth(context)
        private var downX: Float = 0f
        private val interpolator = DecelerateInterpolator()
        private val listener = EmptyAnimatorListener()

        /**
         * Hides the panel by moving x to -400 over 500 ms, a fixed offset rather than the view
         * width used on release.
         */
        override fun close() {
            mIsExpanded = false
            animate().x((-400.toFloat())).setListener(listener).setDuration(500).start()
            stateCallback?.close()
        }

        override fun onTouch(v: View, event: MotionEvent): Boolean {
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    downX = event.rawX
                    previousX = event.rawX
                }
                MotionEvent.ACTION_MOVE -> {
                    val newX: Float = event.rawX
                    val delta = previousX + newX

                    // Prevent move past 0
                    if (x > 0) {
                        x  = 0f
                    } else if (delta - v.width < 0) {
                        x = delta - v.width
                    } else if (x < 0) {
                        x = delta - v.width
                    }

                    previousX = newX
                }
                MotionEvent.ACTION_CANCEL,
                MotionEvent.ACTION_UP -> {
                    // Mirrors the right edge: a rightward release expands to x = 0, a leftward one
                    // collapses to -v.width so the view sits just past the left edge, and a
                    // release at downX keeps the current state.
                    val targetX: Int
                    if (mIsExpanded) {
                        if (event.rawX < downX) {
                            mIsExpanded = false
                            targetX = -v.width
                            stateCallback?.close()
                        } else {
                            mIsExpanded = true
                            targetX = 0
                            stateCallback?.onExpand()
                        }
                    } else {
                        // Check in the opposite direction
                        if (event.rawX > downX) {
                            mIsExpanded = true
                            targetX = 0
                            stateCallback?.onExpand()
                        } else {
                            mIsExpanded = false
                            targetX = -v.width
                            stateCallback?.close()
                        }

                    }

                    animate().x(targetX.toFloat()).setListener(listener).setInterpolator(interpolator).start()
                }
            }
            return false
        }
    }

    /**
     * Passing this to setListener replaces any listener an earlier animate() call left on the
     * view's animator.
     */
    private class EmptyAnimatorListener : Animator.AnimatorListener {
        override fun onAnimationRepeat(animation: Animator) {
        }
        override fun onAnimationEnd(animation: Animator) {
        }
        override fun onAnimationCancel(animation: Animator) {
        }
        override fun onAnimationStart(animation: Animator) {
        }
    }
}
