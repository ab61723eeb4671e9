/*
 * Exposes CircleView's outer circle radius progress as a Float Property, so an animator can read
 * and drive it.
 */
package app.sparkbutton.animation;

import android.util.Property;

import com.varunest.sparkbutton.heplers.CircleView;

public final class OuterCircleRadiusProperty extends Property<CircleView, Float> {
    public OuterCircleRadiusProperty(Class type, String name) {
        super(type, name);
    }

    public Float get(CircleView object) {
        return object.getOuterCircleRadiusProgress();
    }

    public void set(CircleView object, Float value) {
        // A null value throws NullPointerException, because Float.valueOf unboxes it.
        object.setOuterCircleRadiusProgress((Float.valueOf(value)));
    }
}
