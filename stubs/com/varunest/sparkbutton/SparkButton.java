// Stand-in for SparkButton (com.varunest:sparkbutton): com.varunest.sparkbutton.SparkButton.
// A small toggle: a click flips the checked state, shows it (the layout's sparkbutton_activeImage or
// sparkbutton_inActiveImage, else a filled or an empty star), plays a
// short ring-and-dots burst when it turns on, and tells the ImageStateListener. It uses the
// library's touch and cancel listeners and animation properties that the project holds in
// app.sparkbutton.
package com.varunest.sparkbutton;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;

import app.sparkbutton.animation.DotsProgressProperty;
import app.sparkbutton.animation.InnerCircleRadiusProperty;
import app.sparkbutton.animation.OuterCircleRadiusProperty;
import app.sparkbutton.view.ImageStateListener;
import app.sparkbutton.view.SparkCancelListener;
import app.sparkbutton.view.SparkTouchListener;

import com.edgeplayer.music.R;
import com.varunest.sparkbutton.heplers.CircleView;
import com.varunest.sparkbutton.heplers.DotsView;

public class SparkButton extends FrameLayout implements View.OnClickListener {
    public static final DecelerateInterpolator DECCELERATE_INTERPOLATOR = new DecelerateInterpolator();

    public DotsView dotsView;
    public CircleView circleView;
    public ImageView imageView;

    private int activeImage = android.R.drawable.btn_star_big_on;
    private int inactiveImage = android.R.drawable.btn_star_big_off;
    private boolean isChecked;
    private ImageStateListener listener;
    private AnimatorSet animatorSet;

    public SparkButton(Context context) {
        super(context);
        init();
    }

    public SparkButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Only the two image attributes are read; the library also reads colours, icon size and
        // animation speed from the layout.
        TypedArray images = context.obtainStyledAttributes(attrs, R.styleable.sparkbutton);
        activeImage = images.getResourceId(R.styleable.sparkbutton_sparkbutton_activeImage, activeImage);
        inactiveImage = images.getResourceId(R.styleable.sparkbutton_sparkbutton_inActiveImage, inactiveImage);
        images.recycle();
        init();
    }

    /**
     * Reads no layout attributes, unlike the library's three-argument constructor, so this one
     * always starts with the stock star images.
     */
    public SparkButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        dotsView = new DotsView(getContext());
        circleView = new CircleView(getContext());
        imageView = new ImageView(getContext());
        addView(dotsView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(circleView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(imageView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        showState();
        setOnTouchListener(new SparkTouchListener(this));
        setOnClickListener(this);
    }

    public void setChecked(boolean flag) {
        isChecked = flag;
        showState();
    }

    public void setEventListener(ImageStateListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        isChecked = !isChecked;
        showState();
        if (animatorSet != null) {
            animatorSet.cancel();
        }
        if (isChecked) {
            playBurst();
        }
        if (listener != null) {
            listener.applyImageState(imageView, isChecked);
        }
    }

    private void showState() {
        imageView.setImageResource(isChecked ? activeImage : inactiveImage);
    }

    private void playBurst() {
        ObjectAnimator outer = ObjectAnimator.ofFloat(circleView,
                new OuterCircleRadiusProperty(Float.class, "outerCircleRadiusProgress"), 0.1f, 1f);
        outer.setDuration(250);
        ObjectAnimator inner = ObjectAnimator.ofFloat(circleView,
                new InnerCircleRadiusProperty(Float.class, "innerCircleRadiusProgress"), 0.1f, 1f);
        inner.setDuration(200);
        inner.setStartDelay(200);
        ObjectAnimator dots = ObjectAnimator.ofFloat(dotsView,
                new DotsProgressProperty(Float.class, "dotsProgress"), 0f, 1f);
        dots.setDuration(900);
        dots.setStartDelay(50);
        animatorSet = new AnimatorSet();
        animatorSet.playTogether(outer, inner, dots);
        animatorSet.setInterpolator(DECCELERATE_INTERPOLATOR);
        animatorSet.addListener(new SparkCancelListener(this));
        animatorSet.start();
    }
}
