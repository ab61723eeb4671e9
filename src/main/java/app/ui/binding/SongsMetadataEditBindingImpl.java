/*
 * Binds the metadata edit layout and recolors it from the editing flag. Construction maps the view
 * tree into a fifteen-slot array, hands the slots to the base class and calls invalidateAll.
 * setEditing and invalidateAll each set a dirty bit and request a rebind. executeBindings later
 * reads and clears the bits, picks a color or drawable for each of seven views from the flag, and
 * applies them. dirtyFlags is the state shared between the setters and executeBindings, and each
 * read and write in these methods goes through synchronized(this).
 */
package app.ui.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.edgeplayer.music.R;
import com.google.android.material.textfield.TextInputLayout;

import app.ui.dialog.ViewStyler;

public class SongsMetadataEditBindingImpl extends SongsMetadataEditBinding {

    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Slots 7 to 14 come from these ids. Slots 0 to 6 are the views found another way, and they
     * are the ones whose tags the constructor clears.
     */
    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(com.edgeplayer.music.R.id.toolbar_main_content, 7);
        viewIdMap.put(com.edgeplayer.music.R.id.album_image_layout, 8);
        viewIdMap.put(com.edgeplayer.music.R.id.album_image, 9);
        viewIdMap.put(com.edgeplayer.music.R.id.change_image, 10);
        viewIdMap.put(com.edgeplayer.music.R.id.song_name, 11);
        viewIdMap.put(com.edgeplayer.music.R.id.song_album, 12);
        viewIdMap.put(com.edgeplayer.music.R.id.song_artist, 13);
        viewIdMap.put(com.edgeplayer.music.R.id.button, 14);
    }

    /**
     * Bit 0x1 means editing changed and 0x2 means everything is invalid; either one makes
     * executeBindings recompute all styles. The value -1 lasts only until the constructor's
     * invalidateAll sets 0x2.
     */
    public long dirtyFlags = -1;

    public SongsMetadataEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 15 slots, one more than the highest index, 14, used in the map and the constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, includedLayouts, viewIdMap));
    }

    public SongsMetadataEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order: albumImage is slot 9 and
        // backButton is slot 2, so a layout change must update both the map and these indices.
        super(bindingComponent, root, 0
                , (ImageView) bindings[9]
                , (CardView) bindings[8]
                , (ImageButton) bindings[2]
                , (Button) bindings[14]
                , (ImageButton) bindings[10]
                , (ConstraintLayout) bindings[0]
                , (TextInputLayout) bindings[11]
                , (EditText) bindings[5]
                , (TextInputLayout) bindings[12]
                , (EditText) bindings[6]
                , (TextInputLayout) bindings[13]
                , (EditText) bindings[4]
                , (ConstraintLayout) bindings[7]
                , (Toolbar) bindings[1]
                , (TextView) bindings[3]
        );
        this.backButton.setTag(null);
        this.mainContentLayout.setTag(null);
        this.songNameInput.setTag(null);
        this.songAlbumInput.setTag(null);
        this.songArtistInput.setTag(null);
        this.toolbar.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // Sets the full-invalidation bit, so the first pass applies colors for editing == null,
        // which safeUnbox treats as false.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // A null editing unboxes to false, so the non-editing branch is taken.
        boolean temp = ViewDataBinding.safeUnbox(editing);

        int editingBack1 = 0;
        int editingDimen3 = 0;
        int editingDimen4 = 0;
        int editingDimen6 = 0;
        int editingTint6 = 0;
        int editingDimen7 = 0;
        Drawable editingDrawable8 = null;
        // Either 0x1 or 0x2 triggers the lookup. With flags at 0, every value keeps its zero or
        // null default and the apply block below is skipped too.
        if ((dirtyFlags & 0x3L) != 0) {
            // records the chosen branch; only the low two bits are read below
            if (temp != false) {
                dirtyFlags |= 0x8L | 0x20L | 0x80L | 0x200L | 0x800L | 0x2000L | 0x8000L;
            } else  {
                dirtyFlags |= 0x4L | 0x10L | 0x40L | 0x100L | 0x400L | 0x1000L | 0x4000L;
            }

            // Get Editing Values
            if (temp) {
                // Editing picks the dark primary color for the toolbar and non-editing the light
                // one. Each text color below uses the opposite shade: light or white text when
                // editing, dark text otherwise.
                editingBack1 = ViewDataBinding.getColorFromResource((View) this.toolbar, R.color.colorPrimaryDark);
            } else {
                editingBack1 = ViewDataBinding.getColorFromResource((View) this.toolbar, R.color.colorPrimaryLight);
            }


            if (temp) {
                editingDimen3 = ViewDataBinding.getColorFromResource(this.songArtistInput, R.color.colorPrimaryLight);
            } else {
                editingDimen3 = ViewDataBinding.getColorFromResource(this.songArtistInput, R.color.colorPrimaryDark);
            }


            if (temp) {
                editingDimen4 = ViewDataBinding.getColorFromResource(this.titleText, R.color.white);
            } else {
                editingDimen4 = ViewDataBinding.getColorFromResource(this.titleText, R.color.colorPrimaryDark);
            }


            if (temp) {
                editingDimen6 = ViewDataBinding.getColorFromResource(this.songNameInput, R.color.colorPrimaryLight);
            } else {
                editingDimen6 = ViewDataBinding.getColorFromResource(this.songNameInput, R.color.colorPrimaryDark);
            }

            if (temp) {
                // The main content background takes the dark accent when editing and the light
                // accent otherwise.
                editingTint6 = ViewDataBinding.getColorFromResource((View) this.mainContentLayout, R.color.colorAccentDark);
            } else {
                editingTint6 = ViewDataBinding.getColorFromResource((View) this.mainContentLayout, R.color.colorAccentLight);
            }


            if (temp) {
                editingDimen7 = ViewDataBinding.getColorFromResource(this.songAlbumInput, R.color.colorPrimaryLight);
            } else {
                editingDimen7 = ViewDataBinding.getColorFromResource(this.songAlbumInput, R.color.colorPrimaryDark);
            }


            if (temp) {
                // The back button follows the toolbar: a white icon on the dark toolbar when
                // editing, a dark icon otherwise.
                editingDrawable8 = ViewDataBinding.getDrawableFromResource(this.backButton, R.drawable.back_button_white);
            } else {
                editingDrawable8 = ViewDataBinding.getDrawableFromResource(this.backButton, R.drawable.back_button_dark);
            }

        }
        // Uses the same test as the lookup block, so only values computed there are applied; on a
        // pass with no pending bits the views keep their current styles.
        if ((dirtyFlags & 0x3L) != 0) {

            ViewStyler.applyBackground(this.backButton, editingDrawable8);
            // Converters.convertColorToDrawable wraps the color int in a ColorDrawable so it can
            // be set as a background.
            ViewStyler.applyBackground(this.mainContentLayout, androidx.databinding.adapters.Converters.convertColorToDrawable(editingTint6));
            this.songNameInput.setTextColor(editingDimen6);
            this.songAlbumInput.setTextColor(editingDimen7);
            this.songArtistInput.setTextColor(editingDimen3);
            ViewStyler.applyBackground(this.toolbar, androidx.databinding.adapters.Converters.convertColorToDrawable(editingBack1));
            this.titleText.setTextColor(editingDimen4);
        }
    }
    @Override
    public boolean hasPendingBindings() {
        // True from construction until the first executeBindings, and again after each setEditing
        // until the next pass.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setEditing(Boolean editing) {
        // The value is stored outside the lock and then flagged. executeBindings reads the field
        // only after taking its flag snapshot, so once 0x1 is set the next pass sees this value.
        this.editing = editing;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // Notifies observers with property id 9, the same id that setVariable accepts for this
        // variable.
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Replaces rather than ORs into any pending bits. executeBindings treats 0x1 and 0x2
            // alike, so a pending 0x1 is not lost.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (count 0 goes to the base constructor), so no change
        // is reported as handled.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (9 == variableId) {
            setEditing((Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
