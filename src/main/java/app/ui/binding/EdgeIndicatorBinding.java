/*
 * Binds the edge indicator layout. It gathers the root layout and the two icons through a
 * three-slot map and attaches itself to the root view. setEnabled() and setVariable(9) only record
 * a value and set no dirty bit, so once the first executeBindings() has run, hasPendingBindings()
 * stays false until invalidateAll() is called again.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.edgeplayer.music.R;

/**
 * executeBindings() only clears the dirty bits. Neither icon nor the root is restyled here.
 */
public class EdgeIndicatorBinding extends AbstractEdgeIndicatorBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each icon id to the slot the constructor reads: the left icon goes to 1 and the right
     * icon to 2. Slot 0 holds the root layout.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.edge_indicator_icon_left, 1);
        sViewsWithIds.put(R.id.edge_indicator_icon_right, 2);
    }

    public long mDirtyFlags = -1L;

    public EdgeIndicatorBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public EdgeIndicatorBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[1], (ImageView) bindings[2], (ConstraintLayout) bindings[0]);
        // Clears the tag the layout gave the root layout before setRootTag() attaches this binding
        // to the root view.
        this.edgeIndicatorLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // Snapshot and reset happen under the same lock that invalidateAll() takes, so a bit set
        // concurrently is either consumed here or kept for the next pass.
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;

            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    public void invalidateAll() {
        synchronized (this) {
            // executeBindings() consumes bit 2 without touching any view.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setEnabled(Boolean Enabled) {
        // Stores the value only. There is no dirty bit, no property notice and no rebind request,
        // so no view changes because of it.
        enabled = Enabled;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (9 == variableId) {
            setEnabled((Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
