/*
 * Fills a song selector row from a SongSelectorViewDetails object. executeBindings shows the badge
 * image only when the item is selected, puts the song title from its details into titleText and
 * puts its key into subtitleText. setData and change events set bit 0x1 and request a rebind, and
 * invalidateAll sets bit 0x2 for a full refresh. executeBindings takes and clears the bits under
 * the object lock, reads every value first and then writes the three views together.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class SongItemBinding extends BaseSongItemBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Index 0 is the root and indices 1 to 3 are the subtitle, badge and title views, found by
        // tag, so the id entries start at 4.
        sViewsWithIds.put(com.edgeplayer.music.R.id.image_card_view, 4);
        sViewsWithIds.put(com.edgeplayer.music.R.id.song_image, 5);
        sViewsWithIds.put(com.edgeplayer.music.R.id.song_meta_text, 6);
    }

    public SongItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots cover indices 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public SongItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Declares one observed local field, the data object. Slot 3 is passed as titleText and
        // slot 1 as subtitleText, so slot order differs from parameter order.
        super(bindingComponent, root, 1
            , (androidx.cardview.widget.CardView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tags on the root and on the three views that executeBindings writes.
        this.contentLayout.setTag(null);
        this.badgeImage.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // The full-refresh bit makes the first rebind set all three views even without
                // data.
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
    public void setData(@Nullable app.ui.artist.SongSelectorItem.SongSelectorViewDetails Data) {
        // Routes change events from the new data object to local field 0.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Uses property id 6, the id setVariable matches.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeData((app.ui.artist.SongSelectorItem.SongSelectorViewDetails) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeData(app.ui.artist.SongSelectorItem.SongSelectorViewDetails object, int fieldId) {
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
        // These defaults apply when data is null: not selected, no key and no title, so the badge
        // becomes GONE and both texts are cleared.
        int dataSelectedBadgeImageAndroidViewVisibili = 0;
        java.lang.String dataKey = null;
        boolean dataSelected = false;
        com.velvanex.musicvault.data.LocalMusicDetails dataDetails = null;
        java.lang.String dataDetailsTitle = null;

        synchronized(this) {
            // Swaps the flags to zero under the lock so that changes made during the update wait
            // for the next rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.ui.artist.SongSelectorItem.SongSelectorViewDetails data = mData;

        // Any data change or full refresh rereads the key, the selected flag and the details from
        // data.
        if ((dirtyFlags & 0x3L) != 0) {

                if (data != null) {
                    // read data.key
                    dataKey = data.getKey();
                    // read data.selected
                    dataSelected = data.isSelected();
                    // read data.details
                    dataDetails = data.getDetails();
                }
            if ((dirtyFlags & 0x3L) != 0) {
                if (dataSelected) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // A null details object leaves the title null even when data is present.
                if (dataDetails != null) {
                    // read data.details.title
                    dataDetailsTitle = dataDetails.getTitle();
                }


                // read data.selected ? VISIBLE : GONE
                dataSelectedBadgeImageAndroidViewVisibili = ((dataSelected) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Example: when isSelected() is true the badge is VISIBLE; when it is false the badge
            // is GONE, which removes it from layout rather than only hiding it.
            this.badgeImage.setVisibility(dataSelectedBadgeImageAndroidViewVisibili);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, dataDetailsTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, dataKey);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
        flag 2 (0x4L): data.selected is false
        flag 3 (0x8L): data.selected is true
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // A value for id 6 must be a SongSelectorViewDetails or the cast throws; other ids return
        // false.
        if (6 == variableId) {
            setData((app.ui.artist.SongSelectorItem.SongSelectorViewDetails) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
