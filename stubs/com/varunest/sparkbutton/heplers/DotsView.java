// Stand-in for SparkButton (com.varunest:sparkbutton): com.varunest.sparkbutton.heplers.DotsView.
// Draws the dots of the burst: eight dots that move out from the centre and shrink as the
// progress goes from 0 to 1.
package com.varunest.sparkbutton.heplers;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

public class DotsView extends View {
    /**
     * One ring of eight one-colour dots; the library draws an outer and an inner ring with
     * changing colours.
     */
    private static final int DOTS_COUNT = 8;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float currentProgress;

    public DotsView(Context context) {
        super(context);
        paint.setColor(Color.parseColor("#FFC107"));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (currentProgress <= 0f || currentProgress >= 1f) {
            return;
        }
        float max = Math.min(getWidth(), getHeight()) / 2f;
        float distance = currentProgress * max * 0.9f;
        float dotRadius = (1f - currentProgress) * max * 0.08f;
        for (int i = 0; i < DOTS_COUNT; i++) {
            double angle = 2 * Math.PI * i / DOTS_COUNT;
            canvas.drawCircle(getWidth() / 2f + (float) (distance * Math.cos(angle)),
                    getHeight() / 2f + (float) (distance * Math.sin(angle)), dotRadius, paint);
        }
    }

    public float getCurrentProgress() {
        return currentProgress;
    }

    public void setCurrentProgress(float currentProgress) {
        this.currentProgress = currentProgress;
        invalidate();
    }
}
