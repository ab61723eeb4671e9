/*
 * Colors a preset-name card from its enabled flag. setEnabled() or setVariable(9) stores the flag,
 * sets dirty bit 1, notifies property 9 and requests a rebind. executeBindings() then sets the
 * text color of the name input and the background of the container. invalidateAll() sets bit 4,
 * which also passes the 5 mask, so a full refresh gives the same result.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.ui.dialog.ViewStyler;

import com.edgeplayer.music.R;
import com.google.android.material.textfield.TextInputLayout;

public class PresetNameBinding extends AbstractPresetNameBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // preset_name_layout is read from bindings[3] and button from bindings[4]. That gives five slots, 0–4,
        // matching the count 5 above.
        sViewsWithIds.put(R.id.preset_name_layout, 3);
        sViewsWithIds.put(R.id.button, 4);
    }

    public final CardView cardView;
    public final ConstraintLayout container;
    /**
     * Bit 1 marks a new enabled value and bit 4 a full refresh. The initial -1 contains both.
     */
    public long mDirtyFlags = -1L;

    public PresetNameBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public PresetNameBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 is the button, 2 the name input and 3 the text-input layout. Slots 0 and 1 are
        // the card and the container, read just below.
        super(bindingComponent, root, 0, (Button) bindings[4], (EditText) bindings[2], (TextInputLayout) bindings[3]);
        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);
        this.container = (ConstraintLayout) bindings[1];
        this.container.setTag(null);
        // Clears the layout tags on the card, the container and the input. The button and the
        // text-input layout, which are found by id, are not touched.
        this.nameInput.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // The snapshot and reset share the lock with setEnabled() and invalidateAll(), so a bit
        // set after this point survives for the next pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        Boolean enabled = this.enabled;

        int color = 0;
        int color2 = 0;
        boolean bool = false;

        if ((dirtyFlags & 5L) != 0) {
            // A null flag unboxes to false and gets the disabled colors.
            bool = ViewDataBinding.safeUnbox(enabled);
            if ((dirtyFlags & 5L) != 0) {
                if (bool) {
                    // Bits 8 through 64 lie above the 5 mask and leave the later test unchanged.
                    dirtyFlags |= 16L;
                    dirtyFlags |= 64L;
                } else {
                    dirtyFlags |= 8L;
                    dirtyFlags |= 32L;
                }
            }

            // Enabled gives colorPrimaryLight input text on a colorPrimaryDark container; disabled
            // gives the reverse. color2 is set in either the else branch or the next if, never in
            // both.
            if (bool) {
                color = ViewDataBinding.getColorFromResource(this.nameInput, R.color.colorPrimaryLight);
            } else {
                color = ViewDataBinding.getColorFromResource(this.nameInput, R.color.colorPrimaryDark);
                color2 = ViewDataBinding.getColorFromResource((View) this.container, R.color.colorPrimaryLight);
            }
            if (bool) {
                color2 = ViewDataBinding.getColorFromResource((View) this.container, R.color.colorPrimaryDark);
            }
        }
        // Same mask as above, so both colors were computed before they are applied here.
        if ((5L & dirtyFlags) != 0) {
            ViewStyler.applyBackground(this.container, androidx.databinding.adapters.Converters.convertColorToDrawable(color2));
            this.nameInput.setTextColor(color);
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
            // Bit 4 alone replaces whatever was pending and still passes the 5 mask on the next
            // pass.
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setEnabled(Boolean Enabled) {
        // Stored before the bit is set, so the rebind it requests reads this value.
        enabled = Enabled;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (9 == variableId) {
            setEnabled((Boolean) variable);
        }
        else {
            // Any other id stores nothing and reports false.
            variableSet = false;
        }
        return variableSet;
    }
}
