package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.edgeplayer.music.R;

/**
 * d() only clears the dirty bits. Neither icon nor the root is restyled here.
 */
public class EdgeIndicatorBinding extends AbstractEdgeIndicatorBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The icons are read from slots 1 and 2 and the root from slot 0, three slots in all.
        sViewsWithIds.put(R.id.edge_indicator_icon_left, 1);
        sViewsWithIds.put(R.id.edge_indicator_icon_right, 2);
    }

    public long mDirtyFlags = -1L;

    public EdgeIndicatorBinding(androidx.databinding.DataBindingComponent p0, View p1) {
        this(p0, p1, ViewDataBinding.mapBindings(p0, p1, 3, sIncludes, sViewsWithIds));
    }

    public EdgeIndicatorBinding(androidx.databinding.DataBindingComponent p0, View p1, Object[] p2) {
        super(p0, p1, 0, (ImageView) p2[1], (ImageView) p2[2], (ConstraintLayout) p2[0]);
        this.edgeIndicatorLayout.setTag(null);
        setRootTag(p1);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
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
            // d() consumes bit 2 without touching any view.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int p0, Object p1, int p2) {
        return false;
    }

    @Override
    public void setEnabled(Boolean p0) {
        enabled = p0;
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
