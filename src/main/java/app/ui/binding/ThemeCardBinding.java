/*
 * Colors a single-button theme card from one inherited dark-theme flag. The constructor maps five
 * views, passes three to AbstractSingleButtonBinding, clears mapped tags and marks everything
 * dirty. setDarkTheme, directly or through setVariable, sets bit 1 and requests a rebind, and
 * executeBindings reads and clears the flags before tinting the card and coloring the title and
 * dialog text. True gives a colorPrimaryDark card, colorAccentLight title and colorPrimaryLight
 * dialog text; false or null gives the opposite set.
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

public class ThemeCardBinding extends AbstractSingleButtonBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only the button is located by id, into slot 4; slots 0 to 3 are filled without this table.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.button, 4);
    }
    // views
    public final CardView rootLayout;
    public final ConstraintLayout contentLayout;

    public ThemeCardBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5,
                sIncludes, sViewsWithIds));
    }

    /**
     * The button in slot 4 keeps its tag; the title, dialog text, card and content layout have
     * theirs cleared before invalidateAll queues the first full bind.
     */
    public ThemeCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Button) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        this.titleText.setTag(null);
        this.rootLayout = (CardView) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (ConstraintLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.dialogText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces the flags with bit 4 alone, overwriting the all-ones initial value, then schedules
     * executeBindings.
     */
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any non-zero bit means pending changes have not yet been applied.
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
        // Reading and zeroing in one locked step keeps a concurrent setter's bit for the following
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean DarkTheme = mDarkTheme;
        int themeCardBackgroundTint = 0;
        int subtitleTextColor = 0;
        int titleTextColor = 0;

        // Mask 0x5 combines bit 1 (variable changed) and bit 4 (full rebind); with neither set no
        // view is restyled.
        if ((dirtyFlags & 0x5L) != 0) {
            // read DarkTheme
            boolean DarkThemeJavaLangBooleanFalse = safeUnbox(DarkTheme);
            // record which branch of the condition was taken
            if((dirtyFlags & 0x5L) != 0) {
                if(DarkThemeJavaLangBooleanFalse) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
            }
            themeCardBackgroundTint = ((DarkThemeJavaLangBooleanFalse) ? (getColorFromResource(contentLayout, R.color.colorPrimaryDark)) : (getColorFromResource(contentLayout, R.color.colorPrimaryLight)));
            subtitleTextColor = ((DarkThemeJavaLangBooleanFalse) ? (getColorFromResource(dialogText, R.color.colorPrimaryLight)) : (getColorFromResource(dialogText, R.color.colorPrimaryDark)));
            // Example: mDarkTheme null unboxes to false, giving a colorPrimaryLight card,
            // colorPrimaryDark dialog text and colorAccentDark title.
            titleTextColor = ((DarkThemeJavaLangBooleanFalse) ? (getColorFromResource(titleText, R.color.colorAccentLight)) : (getColorFromResource(titleText, R.color.colorAccentDark)));
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.titleText.setTextColor(titleTextColor);
            final int colorResult = themeCardBackgroundTint;
            // The color int is wrapped as a drawable so it can serve as the content layout's
            // background.
            ViewStyler.applyBackground(this.contentLayout, Converters.convertColorToDrawable(colorResult));
            this.dialogText.setTextColor(subtitleTextColor);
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
