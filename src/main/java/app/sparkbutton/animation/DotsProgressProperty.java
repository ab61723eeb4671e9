/*
 * Adapts DotsView's current progress to android.util.Property, so an animator can read and write
 * it as a Float.
 */
package app.sparkbutton.animation;

import android.util.Property;

import com.varunest.sparkbutton.heplers.DotsView;

public final class DotsProgressProperty extends Property<DotsView, Float> {
    public DotsProgressProperty(Class type, String name) {
        super(type, name);
    }

    public Float get(DotsView object) {
        return object.getCurrentProgress();
    }

    public void set(DotsView object, Float value) {
        // A null value throws NullPointerException, because Float.valueOf unboxes it.
        object.setCurrentProgress((Float.valueOf(value)));
    }
}
