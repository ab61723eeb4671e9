package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Base for a tab: small and large icons, a title and the root, all assigned once in the
 * constructor.
 */
public abstract class AbstractTabBinding extends ViewDataBinding {

    public final ImageView smallIcon;

    public final ConstraintLayout root;

    public final ImageView largeIcon;

    public final TextView tabTitle;

    public AbstractTabBinding(Object p0, View p1, int p2, ImageView p3, ConstraintLayout p4, ImageView p5, TextView p6) {
        super(p0, p1, p2);
        this.smallIcon = p3;
        this.root = p4;
        this.largeIcon = p5;
        this.tabTitle = p6;
    }
}
