package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Holds final references to the icon, label and root views, assigned once in the constructor.
 */
public abstract class AbstractIconItemBinding extends ViewDataBinding {

    public final ImageView icon;
    public final TextView itemLabel;
    public final ConstraintLayout root;

    public AbstractIconItemBinding(Object p0, View p1, int p2, ImageView p3, TextView p4, ConstraintLayout p5) {
        super(p0, p1, p2);
        this.icon = p3;
        this.itemLabel = p4;
        this.root = p5;
    }
}
