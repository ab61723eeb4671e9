/*
 * Binds the edge settings screen to two variables, a dark-theme flag and an AppThemeDetails
 * object, and restyles two views when either changes. The constructor collects views into an array
 * through mapBindings and hands them to the EdgeFragmentBinding base. It then clears their tags
 * and calls invalidateAll, so the first pass paints everything. Each setter stores its value, sets
 * one bit in mDirtyFlags under the object lock and requests a rebind. executeBindings later takes
 * and clears those bits and touches only views whose inputs are dirty, while setVariable reaches
 * the same setters by numeric variable id.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.ui.dialog.ViewStyler;

import com.edgeplayer.music.R;

public class EdgeFragmentBindingImpl extends EdgeFragmentBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array for views found by id. Slots 0, 1 and 2 are
     * filled from tagged views (root, seek bar, content layout), so these ids start at 3 and the
     * array needs 16 slots in all.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tap_to_edge, 3);
        sViewsWithIds.put(R.id.edge_switch, 4);
        sViewsWithIds.put(R.id.edge_setting, 5);
        sViewsWithIds.put(R.id.edge_settings_layout, 6);
        sViewsWithIds.put(R.id.edge_position_setting, 7);
        sViewsWithIds.put(R.id.edge_side, 8);
        sViewsWithIds.put(com.google.firebase.R.id.left, 9);
        sViewsWithIds.put(R.id.left_text, 10);
        sViewsWithIds.put(R.id.heart_left, 11);
        sViewsWithIds.put(com.google.firebase.R.id.right, 12);
        sViewsWithIds.put(R.id.right_layout, 13);
        sViewsWithIds.put(R.id.right_text, 14);
        sViewsWithIds.put(R.id.heart_right, 15);
    }

    public EdgeFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 16 passed to mapBindings is the array size and must stay above the highest slot used
        // in sViewsWithIds, which is 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    public EdgeFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the base constructor's parameter order. The local field count of 0
        // means no observable objects are watched, which is why onFieldChange returns false.
        super(bindingComponent, root, 0
            , (android.widget.SeekBar) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (com.varunest.sparkbutton.SparkButton) bindings[4]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[15]
            , (androidx.cardview.widget.CardView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.cardview.widget.CardView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tags on the three views found by tag; setRootTag then links the root view
        // back to this binding.
        this.edgePositionSeek.setTag(null);
        this.contentLayout.setTag(null);
        this.footerLayout.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with the single invalidate bit 0x4
        // and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is part of both masks tested in executeBindings (0x5 and 0x6), so this one
                // bit refreshes both styled views.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any setter or invalidateAll until executeBindings takes the flags
            // and zeroes them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setDarkTheme(@Nullable java.lang.Boolean DarkTheme) {
        // The field is written before the flag is set, so the pass that sees bit 0x1 reads the new
        // value. 9 is the id that setVariable routes to this setter.
        this.mDarkTheme = DarkTheme;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setAppThemeDetails(@Nullable com.velvanex.musicvault.data.AppThemeDetails AppThemeDetails) {
        // Bit 0x2 marks only the seek bar drawable for refresh; id 1 matches the branch in
        // setVariable.
        this.mAppThemeDetails = AppThemeDetails;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is no field change to act on.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means a setter called during this pass sets
        // fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean darkTheme = this.mDarkTheme;
        com.velvanex.musicvault.data.AppThemeDetails appThemeDetails = this.mAppThemeDetails;
        int darkThemeAndroidColorColorAccentDarkDarkThemeAndroidColorColorAccentLight = 0;
        int appThemeDetailsSeekbar = 0;
    
        // Runs when darkTheme changed or everything was invalidated (0x1 or 0x4). safeUnbox turns
        // a null Boolean into false. True picks colorAccentDark, while false or null picks
        // colorAccentLight.
        if ((dirtyFlags & 0x5L) != 0) {
                // read darkTheme
                boolean darkThemeJavaLangBooleanFalse = false;
                darkThemeJavaLangBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(darkTheme);
                // 0x10 records the true branch and 0x8 the false one, on the local copy of the
                // flags only; mDirtyFlags itself is not touched.
                if((dirtyFlags & 0x5L) != 0) {
                    if(darkThemeJavaLangBooleanFalse) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
                darkThemeAndroidColorColorAccentDarkDarkThemeAndroidColorColorAccentLight = androidx.databinding.ViewDataBinding.getColorFromResource(contentLayout, darkThemeJavaLangBooleanFalse ? R.color.colorAccentDark : R.color.colorAccentLight);
        }
        // Runs when appThemeDetails changed or on full invalidation. With a null object the seek
        // bar value stays 0, and 0 is what applyProgressDrawable receives.
        if ((dirtyFlags & 0x6L) != 0) {
    
                if(appThemeDetails != null) {
                    // read appThemeDetails.seekbar
                    appThemeDetailsSeekbar = appThemeDetails.getSeekbar();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            ViewStyler.applyProgressDrawable(this.edgePositionSeek, appThemeDetailsSeekbar);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // The resolved accent colour int is wrapped as a drawable before ViewStyler sets it as
            // the content layout background.
            ViewStyler.applyBackground(this.contentLayout, androidx.databinding.adapters.Converters.convertColorToDrawable(darkThemeAndroidColorColorAccentDarkDarkThemeAndroidColorColorAccentLight));
        }
    }
    // dirty flag bits: 0x1 darkTheme, 0x2 appThemeDetails, 0x4 invalidate all
    public  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns true only for ids 9 and 1. A value of the wrong type for those ids fails the
        // cast with ClassCastException, and any other id is ignored and reported as false.
        boolean variableSet = true;
        if (9 == variableId) {
            setDarkTheme((java.lang.Boolean) variable);
        }
        else if (1 == variableId) {
            setAppThemeDetails((com.velvanex.musicvault.data.AppThemeDetails) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
