/*
 * Concrete binding for the song image layout. It maps the inflated view tree into a three-slot
 * array, casts the slots to the base class fields and tracks a pending rebind in a single dirty
 * bit. With no variables or observed fields, executeBindings only clears that bit.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.edgeplayer.music.R;

public class SongImageBindingImpl extends SongImageBinding {

    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Maps layout ids to slots in the bindings array: these two ids fill slots 1 and 2, and slot 0
     * is read as rootLayout.
     */
    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.image_card_view, 1);
        viewIdMap.put(R.id.song_image, 2);
    }

    /**
     * Starts as -1, with all bits set, until the constructor's invalidateAll replaces it with 0x1.
     */
    public long dirtyFlags = -1;

    public SongImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The size 3 must cover the highest slot index used below, which is 2; adding a view needs
        // both this count and the map raised.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includedLayouts, viewIdMap));
    }

    public SongImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (CardView) bindings[1]
                , (ConstraintLayout) bindings[0]
                , (ImageView) bindings[2]
        );
        // Clears the layout tag once its view has been captured in the field.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests the first rebind, so hasPendingBindings reports
        // true until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Reads and resets the flags under the same lock as invalidateAll, so a request set in
        // between is not cleared unseen.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }
}
