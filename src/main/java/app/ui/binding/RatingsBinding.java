/*
 * Colors a rating card from one inherited Boolean, enabled. Construction maps six views, passes
 * four of them to AbstractRatingBinding, clears mapped tags and marks everything dirty.
 * setEnabled, directly or through setVariable, sets bit 1 and requests a rebind, and
 * executeBindings reads and clears the flags, then sets the card tint and two text colors. True
 * gives a colorPrimaryDark card, colorAccentLight title and colorPrimaryLight summary; false or
 * null gives the opposite set.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;

import app.ui.dialog.ViewStyler;
import com.edgeplayer.music.R;

public class RatingsBinding extends AbstractRatingBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views located by id: ratings_bar goes to slot 4 and button to slot 5; slots 0 to 3 are
     * filled without this table.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.ratings_bar, 4);
        sViewsWithIds.put(R.id.button, 5);
    }
    // views
    public final CardView rootLayout;
    public final ConstraintLayout contentLayout;

    public RatingsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6,
                sIncludes, sViewsWithIds));
    }

    /**
     * The button in slot 5 and the rating bar in slot 4 keep their tags; the title, summary, card
     * and content layout have theirs cleared before invalidateAll queues the first full bind.
     */
    public RatingsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Button) bindings[5]
            , (TextView) bindings[3]
            , (RatingBar) bindings[4]
            , (TextView) bindings[2]
            );
        this.title.setTag(null);
        this.rootLayout = (CardView) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (ConstraintLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.summary.setTag(null);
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
        // Any non-zero bit means executeBindings has not yet consumed the pending changes.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setEnabled(Boolean Enabled) {
        this.enabled = Enabled;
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
        // Copying and zeroing under one lock keeps a concurrent setter's bit for the next pass
        // instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean Enabled = enabled;
        int ratingsCardBackgroundTint = 0;
        int titleTextColor = 0;
        int summaryTextColor = 0;

        // Mask 0x5 combines bit 1 (variable changed) and bit 4 (full rebind); with neither set the
        // views keep their colors.
        if ((dirtyFlags & 0x5L) != 0) {
            // read Enabled
            boolean EnabledJavaLangBooleanFalse = safeUnbox(Enabled);
            // record which branch of the condition was taken
            if((dirtyFlags & 0x5L) != 0) {
                if(EnabledJavaLangBooleanFalse) {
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
            ratingsCardBackgroundTint = ((EnabledJavaLangBooleanFalse) ? (getColorFromResource(contentLayout, R.color.colorPrimaryDark)) : (getColorFromResource(contentLayout, R.color.colorPrimaryLight)));
            summaryTextColor = ((EnabledJavaLangBooleanFalse) ? (getColorFromResource(summary, R.color.colorPrimaryLight)) : (getColorFromResource(summary, R.color.colorPrimaryDark)));
            // Example: enabled null unboxes to false, giving a colorPrimaryLight card,
            // colorPrimaryDark summary and colorAccentDark title.
            titleTextColor = ((EnabledJavaLangBooleanFalse) ? (getColorFromResource(title, R.color.colorAccentLight)) : (getColorFromResource(title, R.color.colorAccentDark)));
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.title.setTextColor(titleTextColor);
            final int colorResult = ratingsCardBackgroundTint;
            // The color int is wrapped as a drawable so it can serve as the card's background.
            ViewStyler.applyBackground(this.contentLayout,Converters.convertColorToDrawable(colorResult));
            this.summary.setTextColor(summaryTextColor);
        }
    }
    // dirty flag: 0x1 = variable changed, 0x4 = rebind everything
    public  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (9 == variableId) {
            setEnabled((Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
