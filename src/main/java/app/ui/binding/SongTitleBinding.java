/*
 * Shows a label from an observable data object in a title TextView. setData registers the object
 * at local field 0, so its change notifications return through onFieldChange and onModelChanged,
 * which set the same dirty bit as setData. executeBindings then reads the label and writes it to
 * titleText.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.ui.artist.TextItem;

public class SongTitleBinding extends BaseHeaderBinding {

    public final static ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because no extra views are looked up by id, only the two bound ones.
     */
    public final static android.util.SparseIntArray sViewsWithIds = null;

    // 0x1: data changed, 0x2: full rebind
    public long mDirtyFlags = -1L;

    public SongTitleBinding(DataBindingComponent bindingComponent, View root) {
        // Two slots: index 0 holds contentLayout and index 1 holds titleText.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    @Override
    public void setData(@Nullable TextItem.TextViewDetails data) {
        // Registering the new object at local field 0 moves the change listener off any earlier
        // object, so only the current one can mark this binding dirty.
        updateRegistration(0, data);
        this.mData = data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0 :
            return onModelChanged((TextItem.TextViewDetails) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 sets the dirty bit and returns true; any other id returns false and schedules
     * no rebind.
     */
    public final boolean onModelChanged(TextItem.TextViewDetails Model, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataLabel = null;
        TextItem.TextViewDetails data = mData;

        // With null data the label stays null and null is still passed to setText, so clearing the
        // data also updates the view.
        if ((dirtyFlags & 0x3L) != 0) {

                if (data != null) {
                    // read data.label
                    dataLabel = data.getLabel();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.titleText, dataLabel);
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    public SongTitleBinding(DataBindingComponent b, View root, Object[] bindings) {
        super(b, root, 1
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        this.titleText.setTag(null);
        this.contentLayout.setTag(null);
        setRootTag(root);
        // Starts with a full rebind so the title is written on the first pass, even before
        // setData.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (6 == variableId) {
            setData((TextItem.TextViewDetails) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
