/*
 * Drives a SparkButton's press feedback and click from raw touch events. A down event shrinks the
 * image to 0.8 scale over 150 ms and marks the button pressed. Each move re-checks whether the
 * pointer is still inside the button and updates the pressed flag to match. Up or cancel restores
 * full scale, and a click is performed only on up while still pressed, so a drag that leaves the
 * button and is released outside gives no click.
 */
package app.sparkbutton.view;

import android.view.MotionEvent;
import android.view.View;

import com.varunest.sparkbutton.SparkButton;

public class SparkTouchListener implements View.OnTouchListener{
    public final SparkButton button;

    public SparkTouchListener(SparkButton button) {
        this.button = button;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN :
                this.button.imageView.animate().scaleX(0.8F).scaleY(0.8F).setDuration(150L).setInterpolator(SparkButton.DECCELERATE_INTERPOLATOR);

                this.button.setPressed(true);
                break;
            case MotionEvent.ACTION_MOVE :
                float x = event.getX();
                float y = event.getY();
                // The comparisons are strict, so a point on the edge counts as outside: with width
                // 100, x = 100 or x = 0 leaves the button unpressed and a release there performs
                // no click.
                boolean isInside = (x > 0.0F) && (x < this.button.getWidth()) && (y > 0.0F) && (y < this.button.getHeight());
                // setPressed is called only when the state actually changes, not on every move
                // event.
                if (this.button.isPressed() != isInside) {
                    this.button.setPressed(isInside);
                }
                break;
            case MotionEvent.ACTION_UP :
            case MotionEvent.ACTION_CANCEL :
                this.button.imageView.animate().scaleX(1.0F).scaleY(1.0F).setInterpolator(SparkButton.DECCELERATE_INTERPOLATOR);

                // A click fires only if the touch is still counted as pressed at release; a cancel
                // only clears the pressed state.
                if (this.button.isPressed()) {
                    if (event.getAction() == MotionEvent.ACTION_UP) this.button.performClick();
                    this.button.setPressed(false);
                }
                break;
        }

        // Returning true for every action, including ones not handled above, claims the whole
        // gesture so the later move and up events are delivered here; clicks then come only
        // through the performClick call above.
        return true;
    }
}
