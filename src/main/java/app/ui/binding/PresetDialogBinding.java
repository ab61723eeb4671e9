/*
 * Themes a preset dialog from its enabled flag. setEnabled() or setVariable(9) stores the flag,
 * sets dirty bit 1, notifies property 9 and requests a rebind; invalidateAll() sets bit 4 instead.
 * Either bit passes the 5 mask in executeBindings(). That pass then recolors the title, the dialog
 * text, the input and the container, and swaps the root background. Every read and write of the
 * dirty flags inside its methods holds the binding's lock.
 */
package app.ui.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.ui.dialog.ViewStyler;

import com.edgeplayer.music.R;

public class PresetDialogBinding extends AbstractPresetDialogBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only the button is found by id, into slot 6. The constructor reads the other slots, 0 to 5,
     * by index.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.button, 6);
    }

    public final CardView cardView;
    public final ConstraintLayout container;
    /**
     * Bit 1 marks a new enabled value and bit 4 a full refresh. The initial -1 holds both, so even
     * the first pass restyles every view.
     */
    public long mDirtyFlags = -1L;

    public PresetDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public PresetDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the slots: 6 is the button, 3 the title, 2 the dialog text, 5 the input and
        // 4 the root. Slots 0 and 1 are read below for the card and the container.
        super(bindingComponent, root, 0, (Button) bindings[6], (TextView) bindings[3], (TextView) bindings[2], (EditText) bindings[5], (ConstraintLayout) bindings[4]);
        this.titleText.setTag(null);
        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);
        this.container = (ConstraintLayout) bindings[1];
        this.container.setTag(null);
        this.dialogText.setTag(null);
        this.input.setTag(null);
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setEnabled(Boolean Enabled) {
        // The field is assigned before the dirty bit is set, so the pass that the rebind request
        // leads to reads the new value.
        enabled = Enabled;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        Boolean enabled = this.enabled;
        int color = 0;
        boolean bool = false;
        int color1 = 0;
        Drawable drawable = null;
        int color2 = 0;
        int color3 = 0;

        if ((dirtyFlags & 5L) != 0) {
            // safeUnbox turns a null flag into false, so a null enabled value gets the disabled
            // styling.
            bool = ViewDataBinding.safeUnbox(enabled);
            if ((dirtyFlags & 5L) != 0) {
                if (bool) {
                    // These extra bits, 8 through 4096, all lie above the 5 mask and cannot change
                    // the test further down.
                    dirtyFlags |= 16L;
                    dirtyFlags |= 64L;
                    dirtyFlags |= 256L;
                    dirtyFlags |= 1024L;
                    dirtyFlags |= 4096L;
                } else {
                    dirtyFlags |= 8L;
                    dirtyFlags |= 32L;
                    dirtyFlags |= 128L;
                    dirtyFlags |= 512L;
                    dirtyFlags |= 2048L;
                }
            }

            // Enabled gives a curve_dark root and a colorPrimaryDark container, with light text
            // set in the next block. Disabled gives a curve_light root, a colorPrimaryLight
            // container, colorPrimaryDark text and a colorAccentDark title.
            if (bool) {
                drawable = ViewDataBinding.getDrawableFromResource(this.root, R.drawable.curve_dark);
                color2 = ViewDataBinding.getColorFromResource((View) this.container, R.color.colorPrimaryDark);
            } else {
                drawable = ViewDataBinding.getDrawableFromResource(this.root, R.drawable.curve_light);
                color2 = ViewDataBinding.getColorFromResource((View) this.container, R.color.colorPrimaryLight);
                color1 = ViewDataBinding.getColorFromResource(this.dialogText, R.color.colorPrimaryDark);
                color = ViewDataBinding.getColorFromResource(this.titleText, R.color.colorAccentDark);
                color3 = ViewDataBinding.getColorFromResource(this.input, R.color.colorPrimaryDark);
            }
            // Enabled case only: light text and a colorAccentLight title. Both blocks branch on
            // the same flag, so each text color is assigned once per pass.
            if (bool) {
                color1 = ViewDataBinding.getColorFromResource(this.dialogText, R.color.colorPrimaryLight);
                color = ViewDataBinding.getColorFromResource(this.titleText, R.color.colorAccentLight);
                color3 = ViewDataBinding.getColorFromResource(this.input, R.color.colorPrimaryLight);
            }
        }
        // Same mask as the block above, so every value applied here was computed there. The zero
        // and null defaults never reach a view.
        if ((5L & dirtyFlags) != 0) {
            this.titleText.setTextColor(color);
            ViewStyler.applyBackground(this.container, androidx.databinding.adapters.Converters.convertColorToDrawable(color2));
            this.dialogText.setTextColor(color1);
            this.input.setTextColor(color3);
            ViewStyler.applyBackground(this.root, drawable);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits with 4 alone. Bit 4 still passes the 5 mask, so the next
            // pass restyles from the current enabled value.
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (9 == variableId) {
            // A value that is not a Boolean fails this cast with a ClassCastException before
            // anything is stored.
            setEnabled((Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
