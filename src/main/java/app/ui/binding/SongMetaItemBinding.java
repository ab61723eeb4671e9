/*
 * Fills a song row from a SongViewDetails object. executeBindings hides the card when the item is
 * selected and shows it otherwise, writes the song title from its details into subtitleText and
 * writes the value of getKey() into songNumber. setData and change events set bit 0x1, and
 * invalidateAll sets bit 0x2. executeBindings clears both bits under the object lock before
 * reading and writing. The visibility logic is the reverse of SongItemBinding, where selection
 * shows the badge.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class SongMetaItemBinding extends BaseSongMetaItemBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Index 0 is the root and slots 1 to 3 hold songNumber, the card and subtitleText, found
        // by tag, so the id entries start at 4.
        sViewsWithIds.put(com.edgeplayer.music.R.id.song_image, 4);
        sViewsWithIds.put(com.edgeplayer.music.R.id.song_meta_text, 5);
    }

    public SongMetaItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots cover indices 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public SongMetaItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Declares one observed local field. songNumber comes from slot 1 and subtitleText from
        // slot 3, and executeBindings later writes both.
        super(bindingComponent, root, 1
            , (androidx.cardview.widget.CardView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tags on the root and on the three views that executeBindings writes.
        this.cardView.setTag(null);
        this.contentLayout.setTag(null);
        this.subtitleText.setTag(null);
        this.songNumber.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // The full-refresh bit makes the first rebind set the card and both texts even
                // without data.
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
    public void setData(@Nullable app.ui.artist.SongItem.SongViewDetails Data) {
        // Routes change events from the new data object to local field 0, dropping any earlier
        // registration.
        updateRegistration(0, Data);
        this.mData = Data;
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
                return onChangeData((app.ui.artist.SongItem.SongViewDetails) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeData(app.ui.artist.SongItem.SongViewDetails object, int fieldId) {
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
        // With null data these defaults apply: not selected, so the card is VISIBLE, and both
        // texts are cleared.
        int dataSelectedCardViewAndroidViewVisibility = 0;
        java.lang.String dataSubtitle = null;
        boolean dataSelected = false;
        com.velvanex.musicvault.data.LocalMusicDetails dataDetails = null;
        java.lang.String dataDetailsTitle = null;

        synchronized(this) {
            // Reads and clears the flags in one locked step.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.ui.artist.SongItem.SongViewDetails data = mData;

        if ((dirtyFlags & 0x3L) != 0) {

                // getKey() supplies the songNumber text and getSelected() the card visibility.
                if (data != null) {
                    // read data.subtitle
                    dataSubtitle = data.getKey();
                    // read data.selected
                    dataSelected = data.getSelected();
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


                // A null details object leaves subtitleText empty even when data is present.
                if (dataDetails != null) {
                    // read data.details.title
                    dataDetailsTitle = dataDetails.getTitle();
                }


                // read data.selected ? GONE : VISIBLE
                dataSelectedCardViewAndroidViewVisibility = ((dataSelected) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Example: getSelected() true gives GONE, which removes the card from layout; false
            // gives VISIBLE.
            this.cardView.setVisibility(dataSelectedCardViewAndroidViewVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, dataDetailsTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.songNumber, dataSubtitle);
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
        // A value for id 6 must be a SongViewDetails or the cast throws; other ids return false.
        if (6 == variableId) {
            setData((app.ui.artist.SongItem.SongViewDetails) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
