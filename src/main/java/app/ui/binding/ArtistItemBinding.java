/*
 * Shows an artist row's sort label. setData stores an artist-playlist view-details object, and
 * executeBindings writes data.getSortLabel() into metaText. Bit 0x1 marks a data change and bit
 * 0x2 a full refresh, and both feed the same 0x3 test. Change events only set bits and request a
 * rebind; executeBindings swaps the bits to zero under the object lock before updating the view.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ArtistItemBinding extends BaseArtistItemBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Index 0 is the root and index 1 is metaText, found by tag; the two text views listed
        // here are found by id at 2 and 3.
        sViewsWithIds.put(com.edgeplayer.music.R.id.artist_name_text, 2);
        sViewsWithIds.put(com.edgeplayer.music.R.id.artist_meta_text, 3);
    }

    public ArtistItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ArtistItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Follows the base constructor's order: bindings[3] is artistMetaText, bindings[2]
        // artistNameText, bindings[0] contentLayout and bindings[1] metaText. Of these,
        // executeBindings writes only metaText.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        this.contentLayout.setTag(null);
        this.metaText.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit so the label is written on the first rebind even without data.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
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

    @Override
    public void setData(@Nullable app.ui.artist.ArtistPlaylistItem.ArtistPlaylistViewDetails Data) {
        // Routes change events from the new data object to local field 0.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Uses property id 6, the id setVariable accepts.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeData((app.ui.artist.ArtistPlaylistItem.ArtistPlaylistViewDetails) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeData(app.ui.artist.ArtistPlaylistItem.ArtistPlaylistViewDetails object, int fieldId) {
        // Only the all-properties event sets the data bit.
        if (fieldId == com.edgeplayer.music.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and clears the flags in one locked step.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataSortLabel = null;
        app.ui.artist.ArtistPlaylistItem.ArtistPlaylistViewDetails data = mData;

        // With null data the label stays null and metaText is cleared.
        if ((dirtyFlags & 0x3L) != 0) {

                if (data != null) {
                    // read data.sortLabel
                    dataSortLabel = data.getSortLabel();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Example: after setData the flags are 0x1, and 0x1 & 0x3 = 1, so metaText shows the
            // sort label.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.metaText, dataSortLabel);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // A value for id 6 must be the artist-playlist type or the cast throws; other ids return
        // false.
        if (6 == variableId) {
            setData((app.ui.artist.ArtistPlaylistItem.ArtistPlaylistViewDetails) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
