/*
 * Connects an album row layout to a presenter object. The constructor locates the row's views;
 * setPresenter stores the presenter and marks it dirty; executeBindings later copies the
 * presenter's album title into titleText. A long bit mask records what changed: 0x1 means the
 * presenter changed and 0x2 means a full refresh. Setters and change callbacks only set bits and
 * request a rebind. executeBindings takes and clears the bits under the object lock before
 * touching any view, so several changes before one rebind cause a single update.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Adds rootLayout2 and the title binding on top of the views handed to the superclass.
 */
public class AlbumInsideArtistItemBinding extends CircleItemBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Views found by id go to these array indices. Index 0 is the root and index 1 is the
        // title view, which is not in this map and is found through its tag, so the ids start at
        // 2.
        sViewsWithIds.put(com.edgeplayer.music.R.id.click_view, 2);
        sViewsWithIds.put(com.edgeplayer.music.R.id.layout, 3);
        sViewsWithIds.put(com.edgeplayer.music.R.id.song_image, 4);
        sViewsWithIds.put(com.edgeplayer.music.R.id.number_of_songs, 5);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout2;

    public AlbumInsideArtistItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // An array of 6 covers indices 0 to 5: the root, the title view and the four id entries
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public AlbumInsideArtistItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 as the count of observed local fields; field 0 is the presenter registered in
        // setPresenter. Array index order does not follow parameter order: for example the
        // CardView is bindings[2] and the round image is bindings[4].
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[4]
            );
        // Clears the tags on the title and root views once they have been located.
        this.titleText.setTag(null);
        this.rootLayout2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout2.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first rebind runs even if no presenter is ever set; the
        // title is then set to null.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2 rather than OR-ing it in, so a pending 0x1 is dropped, but 0x2 alone
                // still passes the 0x3 test in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setPresenter(@Nullable app.ui.artist.AlbumInsideArtistItem.AlbumInsideArtistViewDetails Presenter) {
        // Hooks change events from the new presenter to local field 0 in place of the old one;
        // onFieldChange routes those events back to this binding.
        updateRegistration(0, Presenter);
        this.presenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property id 6 is the same id that setVariable accepts for the presenter.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((app.ui.artist.AlbumInsideArtistItem.AlbumInsideArtistViewDetails) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeItem(app.ui.artist.AlbumInsideArtistItem.AlbumInsideArtistViewDetails object, int fieldId) {
        // Only an all-properties event marks the presenter dirty; an event for a single property
        // returns false and does not rebind the title.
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
            // Copies and clears the flags inside the lock, so a change that arrives during the
            // view update sets fresh bits and gets its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.ui.artist.AlbumInsideArtistItem.AlbumInsideArtistViewDetails presenter = this.presenter;
        java.lang.String presenterAlbumTitle = null;
        app.music.model.TrackItem presenterAlbum = null;

        // Either the presenter bit or the full-refresh bit triggers a reread. A null presenter or
        // a null album leaves the title null, which clears the text view.
        if ((dirtyFlags & 0x3L) != 0) {

                if (presenter != null) {
                    // read presenter.album
                    presenterAlbum = presenter.getAlbum();
                }


                if (presenterAlbum != null) {
                    // read presenter.album.title
                    presenterAlbumTitle = presenterAlbum.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Example: after setPresenter alone the flags are 0x1, and 0x1 & 0x3 is nonzero, so
            // titleText receives presenter.getAlbum().getTitle().
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, presenterAlbumTitle);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 6 is accepted, and its value is cast to the presenter type, so a value
        // of another type throws ClassCastException; other ids return false.
        if (6 == variableId) {
            setPresenter((app.ui.artist.AlbumInsideArtistItem.AlbumInsideArtistViewDetails) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
