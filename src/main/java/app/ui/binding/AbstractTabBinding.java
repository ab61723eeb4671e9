/*
 * Holds two icons, a title and the root layout of a tab, all final and set once in the
 * constructor. No bound variable is declared here, so these views are all a subclass has to
 * expose.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractTabBinding extends ViewDataBinding {

    public final ImageView smallIcon;

    public final ConstraintLayout root;

    public final ImageView largeIcon;

    public final TextView tabTitle;

    public AbstractTabBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView smallIcon, ConstraintLayout root, ImageView largeIcon, TextView tabTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.smallIcon = smallIcon;
        this.root = root;
        this.largeIcon = largeIcon;
        this.tabTitle = tabTitle;
    }
}
