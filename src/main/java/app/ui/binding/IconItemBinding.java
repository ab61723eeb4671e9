/*
 * Exposes an item's icon, label and root layout, found through a three-slot map: slot 0 is the
 * root, and slots 1 and 2 are views looked up by id. No value is bound, so the only state is a
 * single dirty bit, which invalidateAll() sets and executeBindings() clears.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.firebase.R;

/**
 * Binding with no bound values. executeBindings() only clears the pending bits, so the views keep what the
 * layout gave them.
 */
public class IconItemBinding extends AbstractIconItemBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.icon, 1);
        sViewsWithIds.put(com.edgeplayer.music.R.id.item, 2);
    }

    public long mDirtyFlags = -1L;

    public IconItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Three slots, 0 to 2, matching the indices the other constructor reads.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public IconItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[1], (TextView) bindings[2], (ConstraintLayout) bindings[0]);
        // Clears the tag the layout gave the root layout before setRootTag() attaches this binding
        // to the root view.
        this.root.setTag(null);
        setRootTag(root);
        // Sets bit 1 in place of the initial all-ones value. executeBindings() consumes it without touching a
        // view.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // The snapshot and reset share the lock with invalidateAll(), so a bit set concurrently is
        // either seen here or left for the next pass.
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;

            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True after construction, and after any later invalidateAll(), until
            // executeBindings() resets the flags.
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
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
