/*
 * Exposes a tab's two icons, its title and its root layout, gathered through a four-slot map in
 * which the three child views are found by id and slot 0 is the root. No value is bound, so the
 * only state is the dirty flag, which invalidateAll() sets and executeBindings() clears.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.edgeplayer.music.R;

/**
 * Binding with no bound values. executeBindings() only clears the pending bits.
 */
public class TabBinding extends AbstractTabBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 3 hold the views found by id. Slot 0 is left for the root layout.
        sViewsWithIds.put(R.id.small_icon, 1);
        sViewsWithIds.put(R.id.large_icon, 2);
        sViewsWithIds.put(R.id.tab_title, 3);
    }

    public long mDirtyFlags = -1L;

    public TabBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Four slots, 0 to 3, matching the indices the other constructor reads.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public TabBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[2], (ConstraintLayout) bindings[0], (ImageView) bindings[1], (TextView) bindings[3]);
        // Clears the tag the layout gave the root layout before setRootTag() attaches this binding
        // to the root view.
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // The snapshot and reset share the lock with invalidateAll(), so a bit set concurrently is
        // either consumed here or kept for the next pass.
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
            // Bit 1 replaces the initial all-ones value. executeBindings() consumes it without changing a view.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }
}
