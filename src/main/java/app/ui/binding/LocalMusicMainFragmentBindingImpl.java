/*
 * Binds a fragment layout that has no variables, so it only holds three view references and tracks
 * one dirty flag. The two-argument constructor maps the inflated view tree into a three-slot array
 * using sViewsWithIds. It then hands off to the three-argument constructor, which casts each slot
 * to its view type and marks the binding dirty. invalidateAll, hasPendingBindings and
 * executeBindings all share mDirtyFlags under the instance lock: invalidateAll sets it and asks
 * for a rebind, and executeBindings clears it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.edgeplayer.music.R;

/**
 * Binding for a layout with no variables. View slots: 0 is the root, 1 the tab bar and 2 the
 * pager.
 */
public class LocalMusicMainFragmentBindingImpl extends LocalMusicMainFragmentBinding {

    /**
     * Null, so mapBindings fills no slots from included layouts.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Keys are view ids and values are slots in the array passed to the three-argument
     * constructor. They must stay below the count of 3 given to mapBindings.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tabs_layout, 1);
        sViewsWithIds.put(R.id.fragment_pager, 2);
    }


    /**
     * Starts non-zero, so hasPendingBindings reports true until the first executeBindings clears
     * it.
     */
    public long mDirtyFlags = -1;

    public LocalMusicMainFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The 3 sizes the bindings array: slot 0 for the root, plus the two ids registered in the
        // static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public LocalMusicMainFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The cast order must match the slots in sViewsWithIds: the pager is 2, the root layout 0
        // and the bottom bar 1.
        super(bindingComponent, root, 0
                , (androidx.viewpager.widget.ViewPager) bindings[2]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (nl.joery.animatedbottombar.AnimatedBottomBar) bindings[1]
        );
        // Clears the inflation tag on the root so it is not read as a binding marker later.
        this.rootLayout.setTag(null);

        // Stores this binding on the root so it can be looked up from the view.
        setRootTag(root);
        // Runs last, after every view field is assigned, so the first rebind always sees a
        // complete binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Flags are read and reset under the same lock that executeBindings uses.
        synchronized (this) {
            // Writes 1 rather than -1; any non-zero value counts as a pending rebind.
            mDirtyFlags = 1;
        }
        // Called outside the lock; executeBindings later takes the same lock to clear the flag.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Only zero versus non-zero matters, since no individual flag bits are defined.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every id and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed to super is 0, so no observable is ever registered to
        // report a change.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            long dirtyFlags = mDirtyFlags;
            // With no variables bound, resetting the flags is the whole rebind.
            mDirtyFlags = 0;
        }
    }
}
