/*
 * Connects the main screen layout to the view fields of BaseMainBinding and does nothing else.
 * There are no variables and no observed fields, so executeBindings only clears the dirty bits.
 * The id table maps eleven view ids to indices 1 to 11 and the root takes index 0; mapBindings
 * fills a 12-slot array from it, and the constructor casts each slot to its view type.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class MainBinding extends BaseMainBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Each index must match the cast in the constructor; for example bottom_layout at 1
        // becomes bottomLayout and fragmentContainer at 11 becomes fragmentContainer.
        sViewsWithIds.put(com.edgeplayer.music.R.id.bottom_layout, 1);
        sViewsWithIds.put(com.edgeplayer.music.R.id.open_now_playing_layout, 2);
        sViewsWithIds.put(com.edgeplayer.music.R.id.open_now_playing, 3);
        sViewsWithIds.put(com.edgeplayer.music.R.id.song_image, 4);
        sViewsWithIds.put(com.edgeplayer.music.R.id.song_name_text, 5);
        sViewsWithIds.put(com.edgeplayer.music.R.id.play_pause_button, 6);
        sViewsWithIds.put(com.edgeplayer.music.R.id.music_seek, 7);
        sViewsWithIds.put(com.edgeplayer.music.R.id.bottom_menu, 8);
        sViewsWithIds.put(com.edgeplayer.music.R.id.adView, 9);
        sViewsWithIds.put(com.edgeplayer.music.R.id.placeSnackBar, 10);
        sViewsWithIds.put(com.edgeplayer.music.R.id.fragmentContainer, 11);
    }

    public MainBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots cover the root plus the eleven ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public MainBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes zero local fields because nothing is observed. If the layout's view at a slot has
        // a different type, the cast throws ClassCastException here.
        super(bindingComponent, root, 0
            , (com.google.android.gms.ads.AdView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (nl.joery.animatedbottombar.AnimatedBottomBar) bindings[8]
            , (android.widget.FrameLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.SeekBar) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[10]
            , (android.widget.ImageButton) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // The root is the one view whose tag is cleared; the eleven others are found by id.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only flag and stands for a full refresh.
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

    /**
     * Always returns false: with no observed fields, no event can change a binding.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Clearing the bits is the whole update, and it is what makes hasPendingBindings return
        // false after a rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns true for any id without storing the value.
        boolean variableSet = true;
        return variableSet;
    }
}
