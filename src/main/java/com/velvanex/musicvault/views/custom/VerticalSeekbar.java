/*
 * Swaps width and height when measuring and sizing, and turns the canvas a quarter turn before
 * SeekBar draws, so SeekBar lays out and paints as if horizontal along the view's height. Touches
 * are handled here instead of by SeekBar: the Y position becomes progress directly, with the top
 * at max. The listener captured in setOnSeekBarChangeListener is told of start and stop from here.
 */
package com.velvanex.musicvault.views.custom;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.SeekBar;

/**
 * A SeekBar turned upright: the minimum at the bottom, the maximum at the top. The change listener
 * hears start and stop of each touch, as with the horizontal bar.
 */
public class VerticalSeekbar extends SeekBar {

    /**
     * Stored so onTouchEvent can call onStartTrackingTouch and onStopTrackingTouch itself. It is
     * null until a listener is set.
     */
    private OnSeekBarChangeListener changeListener;

    public VerticalSeekbar(Context context) {
        super(context);
    }

    public VerticalSeekbar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public VerticalSeekbar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setOnSeekBarChangeListener(OnSeekBarChangeListener listener) {
        super.setOnSeekBarChangeListener(listener);
        changeListener = listener;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        // Passing h and w swapped makes SeekBar size its track against the view's height.
        super.onSizeChanged(h, w, oldh, oldw);
    }

    @Override
    protected synchronized void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Measures with the specs exchanged, then reports the result exchanged back. For example,
        // a horizontal result of 300 wide by 40 tall becomes 40 wide by 300 tall.
        super.onMeasure(heightMeasureSpec, widthMeasureSpec);
        setMeasuredDimension(getMeasuredHeight(), getMeasuredWidth());
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        // Rotating by -90 degrees turns the drawing counter-clockwise. Translating by -height
        // brings it back into view, so the horizontal start (the minimum) lands at the bottom.
        canvas.rotate(-90);
        canvas.translate(-getHeight(), 0);
        super.onDraw(canvas);
    }

    @Override
    public synchronized void setProgress(int progress) {
        super.setProgress(progress);
        // The thumb is placed from the swapped size, so it moves only when the size is applied again.
        onSizeChanged(getWidth(), getHeight(), 0, 0);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                if (changeListener != null) {
                    changeListener.onStartTrackingTouch(this);
                }
                setPressed(true);
                // fall through: the press sets the progress as well
            case MotionEvent.ACTION_MOVE:
                // Example: max 100, height 400 and y 100 give 100 - 25 = 75, and y 0 gives 100 at
                // the top. A y below the view gives a negative value, which ProgressBar clamps to
                // 0.
                setProgress(getMax() - (int) (getMax() * event.getY() / getHeight()));
                break;
            case MotionEvent.ACTION_UP:
                // The release sets the final value before falling through to unpress and report
                // the stop.
                setProgress(getMax() - (int) (getMax() * event.getY() / getHeight()));
                // fall through
            case MotionEvent.ACTION_CANCEL:
                setPressed(false);
                if (changeListener != null) {
                    changeListener.onStopTrackingTouch(this);
                }
                break;
        }
        // Every action is consumed while enabled, so the whole gesture stays with this bar.
        return true;
    }
}
