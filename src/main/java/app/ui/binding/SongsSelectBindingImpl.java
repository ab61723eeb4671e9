/*
 * Binds the song select layout and restyles it from the selected flag. The constructor maps the
 * view tree into an eleven-slot array, passes the slots to the base class and clears the tags of
 * the views found without the id map. setSelected and invalidateAll mark dirtyFlags and request a
 * rebind. executeBindings then snapshots and clears those flags, resolves nine colors and
 * drawables from the flag and applies them to eight views, with three settings on the fast
 * scroller. Each access to dirtyFlags in these methods is under synchronized(this).
 */
package app.ui.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.edgeplayer.music.R;
import com.velvanex.musicvault.views.custom.FastScroller;

import app.ui.dialog.ViewStyler;

public class SongsSelectBindingImpl extends SongsSelectBinding {

    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * These ids fill slots 8 to 10. Slots 0 to 7 are the views whose tags the constructor clears.
     */
    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.toolbar_main_content, 8);
        viewIdMap.put(R.id.song_select_recycler, 9);
        viewIdMap.put(R.id.button, 10);
    }

    /**
     * 0x1 marks a changed selected value and 0x2 a full invalidation; either one makes
     * executeBindings restyle everything. The value -1 lasts only until the constructor calls
     * invalidateAll.
     */
    public long dirtyFlags = -1;

    public SongsSelectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 11 slots cover indices 0 to 10; a new view needs this count and the map raised together.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, includedLayouts, viewIdMap));
    }

    public SongsSelectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Base constructor order differs from slot order: button is slot 10 and listLayout is slot
        // 0.
        super(bindingComponent, root, 0
                , (ImageButton) bindings[2]
                , (Button) bindings[10]
                , (FastScroller) bindings[7]
                , (ConstraintLayout) bindings[0]
                , (ImageButton) bindings[5]
                , (RecyclerView) bindings[9]
                , (ImageButton) bindings[6]
                , (ConstraintLayout) bindings[8]
                , (EditText) bindings[4]
                , (Toolbar) bindings[1]
                , (TextView) bindings[3]
        );
        this.backButton.setTag(null);
        this.fastScroller.setTag(null);
        this.listLayout.setTag(null);
        this.searchButton.setTag(null);
        this.sortButton.setTag(null);
        this.toolbarSearch.setTag(null);
        this.toolbar.setTag(null);
        this.toolbarText.setTag(null);
        setRootTag(root);
        // Sets 0x2, so the first pass styles the screen for selected == null, treated as
        // unselected.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // A null selected unboxes to false, choosing the unselected styles.
        boolean temp = ViewDataBinding.safeUnbox(selected);

        int selectedCase5 = 0;
        int selectedCase8 = 0;
        int selectedCase9 = 0;
        int selectedBubbleTextColor9 = 0;
        int selectedTint13 = 0;
        Drawable selectedDrawable15 = null;
        int selectedBubbleColor16 = 0;
        Drawable selectedDrawable18 = null;
        Drawable selectedDrawable22 = null;
        // Runs only when 0x1 or 0x2 is set. Otherwise all nine values keep their defaults and the
        // apply block is skipped as well.
        if ((dirtyFlags & 0x3L) != 0) {
            // records the chosen branch; only the low two bits are read below
            if (temp != false) {
                dirtyFlags |= 0x8L;
            } else  {
                dirtyFlags |= 0x4L;
            }
            // Repeats the enclosing test. ORing in higher bits cannot clear 0x1 or 0x2, so this
            // branch is taken whenever the block runs.
            if ((dirtyFlags & 0x3L) != 0) {
                if (temp) {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x200L;
                    dirtyFlags |= 0x800L;
                    dirtyFlags |= 0x2000L;
                    dirtyFlags |= 0x8000L;
                    dirtyFlags |= 0x20000L;
                    dirtyFlags |= 0x80000L;
                } else {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x100L;
                    dirtyFlags |= 0x400L;
                    dirtyFlags |= 0x1000L;
                    dirtyFlags |= 0x4000L;
                    dirtyFlags |= 0x10000L;
                    dirtyFlags |= 0x40000L;
                }
            }

            // Get Selected Values
            if (temp) {
                // Selected picks the dark primary toolbar color and unselected the light one. The
                // toolbar text and the search text below take the opposite shade.
                selectedCase9 = ViewDataBinding.getColorFromResource((View) this.toolbar, R.color.colorPrimaryDark);
            } else {
                selectedCase9 = ViewDataBinding.getColorFromResource((View) this.toolbar, R.color.colorPrimaryLight);
            }


            if (temp) {
                // The list background uses the dark accent when selected and the light accent
                // otherwise.
                selectedTint13 = ViewDataBinding.getColorFromResource((View) this.listLayout, R.color.colorAccentDark);
            } else {
                selectedTint13 = ViewDataBinding.getColorFromResource((View) this.listLayout, R.color.colorAccentLight);
            }


            if (temp) {
                // When selected, light search, sort and back icons sit on the dark toolbar; dark
                // icons are used otherwise.
                selectedDrawable15 = ViewDataBinding.getDrawableFromResource(this.searchButton, R.drawable.search_icon_light);
            } else {
                selectedDrawable15 = ViewDataBinding.getDrawableFromResource(this.searchButton, R.drawable.search_icon_dark);
            }


            if (temp) {
                selectedCase5 = ViewDataBinding.getColorFromResource(this.toolbarText, R.color.white);
            } else {
                selectedCase5 = ViewDataBinding.getColorFromResource(this.toolbarText, R.color.colorPrimaryDark);
            }


            if (temp) {
                // One color drives both the bubble and the handle, and the bubble text below uses
                // the opposite shade: a light bubble with dark text when selected, a dark bubble
                // with light text otherwise.
                selectedBubbleColor16 = ViewDataBinding.getColorFromResource((View) this.fastScroller, R.color.colorPrimaryLight);
            } else {
                selectedBubbleColor16 = ViewDataBinding.getColorFromResource((View) this.fastScroller, R.color.colorPrimaryDark);
            }


            if (temp) {
                selectedDrawable18 = ViewDataBinding.getDrawableFromResource(this.sortButton, R.drawable.sort_icon_light);
            } else {
                selectedDrawable18 = ViewDataBinding.getDrawableFromResource(this.sortButton, R.drawable.sort_icon_dark);
            }


            if (temp) {
                selectedBubbleTextColor9 = ViewDataBinding.getColorFromResource((View) this.fastScroller, R.color.colorPrimaryDark);
            } else {
                selectedBubbleTextColor9 = ViewDataBinding.getColorFromResource((View) this.fastScroller, R.color.colorPrimaryLight);
            }


            if (temp) {
                selectedDrawable22 = ViewDataBinding.getDrawableFromResource(this.backButton, R.drawable.back_button_white);
            } else {
                selectedDrawable22 = ViewDataBinding.getDrawableFromResource(this.backButton, R.drawable.back_button_dark);
            }


            if (temp) {
                selectedCase8 = ViewDataBinding.getColorFromResource(this.toolbarSearch, R.color.colorPrimaryLight);
            } else {
                selectedCase8 = ViewDataBinding.getColorFromResource(this.toolbarSearch, R.color.colorPrimaryDark);
            }

        }
        // Same test as the lookup, so only freshly computed values are applied; on a pass with no
        // pending bits the views keep their styles.
        if ((dirtyFlags & 0x3L) != 0) {

            ViewStyler.applyBackground(this.backButton, selectedDrawable22);
            // Bubble and handle share selectedBubbleColor16; only the bubble text has its own
            // color.
            this.fastScroller.setBubbleColor(selectedBubbleColor16);
            this.fastScroller.setBubbleTextColor(selectedBubbleTextColor9);
            this.fastScroller.setHandleColor(selectedBubbleColor16);
            // Color ints become ColorDrawables through Converters.convertColorToDrawable before
            // being set as backgrounds.
            ViewStyler.applyBackground(this.listLayout, androidx.databinding.adapters.Converters.convertColorToDrawable(selectedTint13));
            ViewStyler.applyBackground(this.searchButton, selectedDrawable15);
            ViewStyler.applyBackground(this.sortButton, selectedDrawable18);
            this.toolbarSearch.setTextColor(selectedCase8);
            ViewStyler.applyBackground(this.toolbar, androidx.databinding.adapters.Converters.convertColorToDrawable(selectedCase9));
            this.toolbarText.setTextColor(selectedCase5);
        }
    }
    @Override
    public boolean hasPendingBindings() {
        // Reports pending work from construction until the first pass, and after each setSelected
        // until the next.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setSelected(Boolean selected) {
        // Stored before the flag is set. executeBindings reads the field only after taking its
        // snapshot, so once 0x1 is set the next pass sees this value.
        this.selected = selected;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // Property id 9 matches the id that setVariable accepts for this variable.
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Overwrites any pending 0x1 with 0x2. Both bits trigger the same full restyle, so
            // nothing is lost.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields are registered, so no field change is handled.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Only id 9 is accepted, and its value is cast to Boolean. Any other id returns false
        // without touching state.
        boolean variableSet = true;
        if (9 == variableId) {
            setSelected((Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
