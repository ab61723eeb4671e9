/*
 * Concrete binding for the local type details layout that reacts to one variable, sortAscending.
 * The setter marks the bit with value 1 and requests a rebind. executeBindings reads and clears
 * the flags under a lock and, if either low bit is set, applies matching drawables as backgrounds
 * of the sort and add-to-playlist buttons. The constructor collects 16 views, passes them on by
 * index and forces a first bind through invalidateAll.
 */
package app.ui.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.dialog.ViewStyler;

import com.edgeplayer.music.R;
import com.velvanex.musicvault.views.custom.FastScroller;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public class LocalTypeDetailsBindingImpl extends LocalTypeDetailsBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array; slots 0 to 2 are absent because mapBindings
     * finds those views by their binding tags instead.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts with all bits set, so the binding counts as pending until invalidateAll in the
     * constructor overwrites the flags with 2.
     */
    public long mDirtyFlags = -1;

    @Override
    public void setSortAscending(Boolean sortAscending) {
        // The value is stored outside the lock; only the flag update is synchronized with
        // executeBindings.
        this.mSortAscending = sortAscending;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // Property id 9 is the same id that setVariable routes to this setter.
        notifyPropertyChanged(9);
        // Only schedules executeBindings; the icons change when that runs, not here.
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long j;
        Drawable addToPlaylistButtonAndroidDrawableAddToPlaylistIconLightSortButtonAndroidDrawableSortIconLight;
        // Reading and clearing happen in one locked step, so a setter call during this bind sets a
        // fresh bit and causes another pass instead of being lost.
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        Boolean sortAscending = this.mSortAscending;
        Drawable addToPlaylistButtonAndroidDrawableAddToPlaylistIconLightSortButtonAndroidDrawableSortIconLight2 = null;
        // Mask 3 covers the variable bit (1) and the invalidateAll bit (2). After construction j
        // is 2, and 2 & 3 = 2, so the icons are bound from the current value.
        if ((j & 3) != 0) {
            // safeUnbox turns a null sortAscending into false, so an unset variable takes the
            // false branches.
            boolean sortAscendingBoolean = ViewDataBinding.safeUnbox(sortAscending);
            if ((j & 3) != 0) {
                if (sortAscendingBoolean) {
                    j |= 40;
                } else {
                    j |= 20;
                }
            }
            // true picks sort_icon_light with add_to_playlist_icon_dark; false picks
            // sort_icon_dark with add_to_playlist_icon_light, so the two buttons always get
            // opposite variants.
            if (sortAscendingBoolean) {
                addToPlaylistButtonAndroidDrawableAddToPlaylistIconLightSortButtonAndroidDrawableSortIconLight2 = getDrawableFromResource(this.sortByButton, R.drawable.sort_icon_light);
            } else {
                addToPlaylistButtonAndroidDrawableAddToPlaylistIconLightSortButtonAndroidDrawableSortIconLight2 = getDrawableFromResource(this.sortByButton, R.drawable.sort_icon_dark);
            }
            if (sortAscendingBoolean) {
                addToPlaylistButtonAndroidDrawableAddToPlaylistIconLightSortButtonAndroidDrawableSortIconLight = getDrawableFromResource(this.addPlaylistButton, R.drawable.add_to_playlist_icon_dark);
            } else {
                addToPlaylistButtonAndroidDrawableAddToPlaylistIconLightSortButtonAndroidDrawableSortIconLight = getDrawableFromResource(this.addPlaylistButton, R.drawable.add_to_playlist_icon_light);
            }
        } else {
            addToPlaylistButtonAndroidDrawableAddToPlaylistIconLightSortButtonAndroidDrawableSortIconLight = null;
        }
        // Both buttons are restyled together, and only when a relevant bit was dirty; otherwise
        // their backgrounds are left unchanged.
        if ((j & 3) != 0) {
            ViewStyler.applyBackground(this.addPlaylistButton, addToPlaylistButtonAndroidDrawableAddToPlaylistIconLightSortButtonAndroidDrawableSortIconLight);
            ViewStyler.applyBackground(this.sortByButton, addToPlaylistButtonAndroidDrawableAddToPlaylistIconLightSortButtonAndroidDrawableSortIconLight2);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Overwrites the flags with 2 rather than OR-ing them, then requests a rebind; bit 2 alone
     * makes executeBindings apply the icons.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    /**
     * The local field count is 0, so no observed field exists and a field change never triggers a
     * rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public LocalTypeDetailsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root's view tree into a 16-slot array, covering the tagged views
        // and the ids listed in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    public LocalTypeDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageButton) bindings[2], (Button) bindings[14], (AppBarLayout) bindings[3], (ImageButton) bindings[8],
                (CollapsingToolbarLayout) bindings[4], (RecyclerView) bindings[10], (FastScroller) bindings[11], (TextView) bindings[9],
                (CoordinatorLayout) bindings[0], (ConstraintLayout) bindings[12], (TextView) bindings[13], (Button) bindings[15],
                (ImageButton) bindings[1], (Toolbar) bindings[7], (ImageView) bindings[5], (ImageView) bindings[6]);
        // Clears the binding tags on the three views located by tag, after the base constructor
        // has stored them.
        this.addPlaylistButton.setTag(null);
        this.rootLayout.setTag(null);
        this.sortByButton.setTag(null);
        // setRootTag links the root view to this binding; invalidateAll then schedules the first
        // bind.
        setRootTag(root);
        invalidateAll();
    }

    static {
        sViewsWithIds.put(R.id.appbar, 3);
        sViewsWithIds.put(R.id.collapsingToolbarLayout, 4);
        sViewsWithIds.put(R.id.type_details_image, 5);
        sViewsWithIds.put(R.id.type_details_image_gradient, 6);
        sViewsWithIds.put(R.id.toolbar_local_type_details, 7);
        sViewsWithIds.put(R.id.back_button, 8);
        sViewsWithIds.put(R.id.header_text, 9);
        sViewsWithIds.put(R.id.common_recycler, 10);
        sViewsWithIds.put(R.id.fast_scroller, 11);
        sViewsWithIds.put(R.id.no_songs_layout, 12);
        sViewsWithIds.put(R.id.no_songs_text, 13);
        sViewsWithIds.put(R.id.add_songs, 14);
        sViewsWithIds.put(R.id.shuffle, 15);
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 9 is accepted and the method returns true; the cast throws ClassCastException
        // for a non-Boolean value, while null passes through.
        if (9 == variableId) {
            setSortAscending((Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
