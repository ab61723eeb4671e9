/*
 * Holds the two icon views and the layout around them for callers, together with an enabled flag.
 * Subclasses pass in the views once through the constructor and decide in setEnabled() what a new
 * flag value does.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractEdgeIndicatorBinding extends ViewDataBinding {

    /**
     * Written by subclass setters. Nothing in this type reads it back.
     */
    public Boolean enabled;

    public final ImageView leftIcon;
    public final ImageView rightIcon;

    public final ConstraintLayout edgeIndicatorLayout;

    public AbstractEdgeIndicatorBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView leftIcon, ImageView rightIcon, ConstraintLayout edgeIndicatorLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.edgeIndicatorLayout = edgeIndicatorLayout;
    }

    public abstract void setEnabled(Boolean enabled);
}
