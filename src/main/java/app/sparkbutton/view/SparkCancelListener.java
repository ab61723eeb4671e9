/*
 * Resets a SparkButton to its resting look when its animation is cancelled, with both circle radii
 * and the dot progress at zero and the image at full scale.
 */
package app.sparkbutton.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.varunest.sparkbutton.SparkButton;

public class SparkCancelListener extends AnimatorListenerAdapter{
    public final SparkButton button;

    public SparkCancelListener(SparkButton button) {
        this.button = button;
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        this.button.circleView.setInnerCircleRadiusProgress(0.0F);
        this.button.circleView.setOuterCircleRadiusProgress(0.0F);

        this.button.dotsView.setCurrentProgress(0.0F);

        // A scale of 1.0 undoes the 0.8 shrink that SparkTouchListener applies on press.
        this.button.imageView.setScaleX(1.0F);
        this.button.imageView.setScaleY(1.0F);
    }
}
