/*
 * Holds a root ConstraintLayout and a RecyclerView for a list layout with no bound variables;
 * NestedListBinding fills both from its lookup array.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class BaseNestedListBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView nestedRecycler;

    /**
     * Both views are stored once as final fields, and the local field count goes straight to
     * ViewDataBinding.
     */
    public BaseNestedListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , androidx.recyclerview.widget.RecyclerView nestedRecycler
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.nestedRecycler = nestedRecycler;
    }
}
