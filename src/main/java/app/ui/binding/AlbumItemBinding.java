/*
 * Fills an album row from an album view-details object. setData stores the object and sets bit
 * 0x1, and executeBindings later writes data.getAlbum().getTitle() into titleText. Bit 0x2 stands
 * for a full refresh and is set by invalidateAll. Changes only set bits and request a rebind;
 * executeBindings takes and clears the bits under the object lock, so several changes before a
 * rebind produce one text update.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class AlbumItemBinding extends BaseAlbumItemBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Index 0 is the root layout and index 1 is the title view, which is found by tag rather
        // than by id, so the id entries start at 2.
        sViewsWithIds.put(com.edgeplayer.music.R.id.image_card_view, 2);
        sViewsWithIds.put(com.edgeplayer.music.R.id.song_image, 3);
        sViewsWithIds.put(com.edgeplayer.music.R.id.number_of_songs, 4);
    }

    public AlbumItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // An array of 5 holds indices 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public AlbumItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Declares one observed local field, the data object. The root at bindings[0] becomes
        // contentLayout, and the image view is bindings[3] although it is passed last.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            );
        this.titleText.setTag(null);
        this.contentLayout.setTag(null);
        setRootTag(root);
        // Starts with the full-refresh bit so the title is written on the first rebind even if
        // setData is never called.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending bits with 0x2, which on its own still satisfies the 0x3
                // test.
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
    public void setData(@Nullable app.ui.artist.AlbumItem.AlbumViewDetails Data) {
        // Registers change events from the new data object under local field 0, replacing any
        // earlier registration.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Uses the same property id 6 that setVariable matches.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeData((app.ui.artist.AlbumItem.AlbumViewDetails) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeData(app.ui.artist.AlbumItem.AlbumViewDetails object, int fieldId) {
        // Only the all-properties event marks data dirty; events for a single field are ignored.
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
            dirtyFlags = mDirtyFlags;
            // Swaps the flags to zero under the lock so that changes made during the update are
            // kept for the next rebind.
            mDirtyFlags = 0;
        }
        app.ui.artist.AlbumItem.AlbumViewDetails data = mData;
        java.lang.String dataAlbumTitle = null;
        app.music.model.TrackItem dataAlbum = null;

        // Null data or a null album leaves the title null, which empties titleText.
        if ((dirtyFlags & 0x3L) != 0) {

                if (data != null) {
                    // read data.album
                    dataAlbum = data.getAlbum();
                }


                if (dataAlbum != null) {
                    // read data.album.title
                    dataAlbumTitle = dataAlbum.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Example: after setData the flags are 0x1, and 0x1 & 0x3 = 1, so the album title is
            // written.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, dataAlbumTitle);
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
        // A value of the wrong type for id 6 throws ClassCastException; any other id returns
        // false.
        if (6 == variableId) {
            setData((app.ui.artist.AlbumItem.AlbumViewDetails) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
