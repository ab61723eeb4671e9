package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Base for the edge indicator, holding the left and right icons and the root. enabled is a plain
 * field set through setEnabled.
 */
public abstract class AbstractEdgeIndicatorBinding extends ViewDataBinding {

    public Boolean enabled;

    public final ImageView leftIcon;
    public final ImageView rightIcon;

    public final ConstraintLayout edgeIndicatorLayout;

    public AbstractEdgeIndicatorBinding(Object p0, View p1, int p2, ImageView p3, ImageView p4, ConstraintLayout p5) {
        super(p0, p1, p2);
        this.leftIcon = p3;
        this.rightIcon = p4;
        this.edgeIndicatorLayout = p5;
    }

    public abstract void setEnabled(Boolean p0);
}
