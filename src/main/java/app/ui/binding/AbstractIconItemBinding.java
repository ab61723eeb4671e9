/*
 * Holds an item's icon, its text label and its root layout for callers. All three are final and
 * set once in the constructor, which passes the component, root view and field count straight
 * through to ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractIconItemBinding extends ViewDataBinding {

    public final ImageView icon;
    public final TextView itemLabel;
    public final ConstraintLayout root;

    public AbstractIconItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView icon, TextView itemLabel, ConstraintLayout root) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.itemLabel = itemLabel;
        this.root = root;
    }
}
