/*
 * Styles a two-button card from one dark-theme flag. The constructor maps five views and marks
 * everything dirty. setDarkTheme, directly or through setVariable, records a change in mDirtyFlags
 * and requests a rebind, and executeBindings later reads and clears those flags and applies
 * drawables and colors. A true flag gives curve_dark button backgrounds, a colorPrimaryDark card
 * tint and colorPrimaryLight label text; false or null gives the light counterparts.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;

import app.ui.dialog.ViewStyler;
import com.edgeplayer.music.R;

public class CurveButtonsBinding extends AbstractButtonsBinding {

    /**
     * Both are null, so mapBindings fills all five slots without any id table.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    // views
    public final CardView rootLayout;
    public final ConstraintLayout contentLayout;

    public CurveButtonsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5,
                sIncludes, sViewsWithIds));
    }

    /**
     * Slots hold 0 the card, 1 the content layout, 2 the label, 3 and 4 the two buttons; every
     * view's tag is cleared once stored, and invalidateAll queues the first full bind.
     */
    public CurveButtonsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Button) bindings[3]
            , (Button) bindings[4]
            , (TextView) bindings[2]
            );
        this.firstOption.setTag(null);
        this.rootLayout = (CardView) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (ConstraintLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.secondOption.setTag(null);
        this.label.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces the flags with bit 4 alone, the full-rebind bit, overwriting the all-ones value the
     * field starts with, then asks for executeBindings to run.
     */
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any non-zero bit, including 4 left by invalidateAll, means executeBindings has not yet
        // consumed the pending changes.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setDarkTheme(Boolean DarkTheme) {
        this.mDarkTheme = DarkTheme;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags in one locked step means a setter running meanwhile sets a
        // fresh bit that the next pass picks up instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean DarkTheme = mDarkTheme;
        android.graphics.drawable.Drawable buttonBackground = null;
        android.graphics.drawable.Drawable secondButtonBackground = null;
        int curveButtonCardBackgroundTint = 0;
        int labelTextColor = 0;

        // Mask 0x5 covers bit 1 (variable changed) and bit 4 (full rebind), so either restyles
        // every view; with neither set, nothing is touched.
        if ((dirtyFlags & 0x5L) != 0) {
            // read DarkTheme
            boolean DarkThemeJavaLangBooleanFalse = safeUnbox(DarkTheme);
            // record which branch of the condition was taken
            if((dirtyFlags & 0x5L) != 0) {
                if(DarkThemeJavaLangBooleanFalse) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
            }
            // Example: mDarkTheme null unboxes to false, so both buttons get curve_light, the card
            // tint is colorPrimaryLight and the label text colorPrimaryDark, keeping text and card
            // on opposite shades.
            buttonBackground = ((DarkThemeJavaLangBooleanFalse) ? (getDrawableFromResource(firstOption, R.drawable.curve_dark)) : (getDrawableFromResource(firstOption, R.drawable.curve_light)));
            curveButtonCardBackgroundTint = ((DarkThemeJavaLangBooleanFalse) ? (getColorFromResource(contentLayout, R.color.colorPrimaryDark)) : (getColorFromResource(contentLayout, R.color.colorPrimaryLight)));
            labelTextColor = ((DarkThemeJavaLangBooleanFalse) ? (getColorFromResource(label, R.color.colorPrimaryLight)) : (getColorFromResource(label, R.color.colorPrimaryDark)));
            secondButtonBackground = ((DarkThemeJavaLangBooleanFalse) ? (getDrawableFromResource(secondOption, R.drawable.curve_dark)) : (getDrawableFromResource(secondOption, R.drawable.curve_light)));
        }
        if ((dirtyFlags & 0x5L) != 0) {
            final android.graphics.drawable.Drawable resultDrawable = buttonBackground;
            ViewStyler.applyBackground(this.firstOption, resultDrawable);
            final int colorResult = curveButtonCardBackgroundTint;
            // The tint color int is wrapped by Converters.convertColorToDrawable because
            // applyBackground is given a Drawable, as for the buttons above.
            ViewStyler.applyBackground(this.contentLayout,Converters.convertColorToDrawable(colorResult));
            final android.graphics.drawable.Drawable resultDrawable2 = secondButtonBackground;
            ViewStyler.applyBackground(this.secondOption, resultDrawable2);
            this.label.setTextColor(labelTextColor);
        }
    }
    // dirty flag: 0x1 = variable changed, 0x4 = rebind everything
    public  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (9 == variableId) {
            setDarkTheme((Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
