/*
 * Shows or hides a badge on a theme item according to whether its observable theme object is
 * selected. setTheme and the theme's own change notifications both set dirty bit 0x1,
 * invalidateAll sets 0x2, and executeBindings reads the selection and sets the badge visibility
 * when either bit is set. Only the badge is bound; the image and row container are just looked up
 * and exposed.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.artist.ThemeItem;

import com.edgeplayer.music.R;

public class ThemeItemBinding extends ThemeItemBindingBase {

    public final static ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the layout and theme_image ids to slots 2 and 3; the array constructor reads rowTheme
     * and themeImage back from those slots.
     */
    public final static android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout, 2);
        sViewsWithIds.put(R.id.theme_image, 3);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    // 0x1: theme changed, 0x2: full rebind
    public long mDirtyFlags = -1L;

    public ThemeItemBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots: 0 is the root layout, 1 the badge, 2 the row and 3 the image.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    @Override
    public void setTheme(@Nullable ThemeItem.ThemeViewDetails theme) {
        // Registering the new theme at local field 0 moves the change listener off any earlier
        // theme, so only the current one can mark the binding dirty.
        updateRegistration(0, theme);
        this.mTheme = theme;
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
            return onThemeChanged((ThemeItem.ThemeViewDetails) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 marks the binding dirty and returns true; other ids return false.
     */
    public final boolean onThemeChanged(ThemeItem.ThemeViewDetails Theme, int fieldId) {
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
        java.lang.Boolean themeSelected = null;
        int themeBadgeViewVISIBLEGONE = 0;
        ThemeItem.ThemeViewDetails theme = mTheme;
        boolean themeSelected1 = false;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null theme and a null selected value both unbox to false, so either one hides
                // the badge.
                if(theme != null) {
                    // read theme.selected
                    themeSelected = theme.getSelected();
                }
            themeSelected1 = ViewDataBinding.safeUnbox(themeSelected);
                if(themeSelected1) {
                        dirtyFlags |= 0x8L;
                } else {
                        dirtyFlags |= 0x4L;
                }
            // the badge is shown only for the selected theme
            themeBadgeViewVISIBLEGONE = ((themeSelected1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Example: selected true gives View.VISIBLE; false, null or no theme gives View.GONE,
        // which also removes the badge's space from the layout.
        if ((dirtyFlags & 0x3L) != 0) {

            this.themeBadge.setVisibility(themeBadgeViewVISIBLEGONE);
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

    public ThemeItemBinding(DataBindingComponent b, View root, Object[] bindings) {
        super(b, root, 1
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.ImageView) bindings[3]
            );
        // Only the badge and root have their tags cleared; themeImage and rowTheme are found
        // through sViewsWithIds, and no expression binds them.
        this.themeBadge.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Queues a full rebind so the first pass sets the badge, hidden while no theme is present.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (6 == variableId) {
            setTheme((ThemeItem.ThemeViewDetails) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
