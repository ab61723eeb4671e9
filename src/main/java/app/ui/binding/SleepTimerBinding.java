/*
 * Styles a sleep-timer card from one selected flag. setSelected() or setVariable(9) stores the
 * flag in mSelected, sets dirty bit 1, notifies property 9 and requests a rebind; invalidateAll()
 * sets bit 4 instead. Either bit passes the 5 mask, and executeBindings() then chooses for each
 * view: white or colorPrimaryDark text for the eight labels, the dark or light sleep-timer
 * drawable for the seven icons, and a colorPrimaryDark or colorPrimaryLight background for
 * rowPrimary. All dirty-flag reads and writes inside its methods hold the binding's lock.
 */
package app.ui.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.ui.dialog.ViewStyler;

import com.edgeplayer.music.R;

public class SleepTimerBinding extends SleepTimerBindingBase {

    /**
     * Null, so this layout includes no other binding layouts.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Each id is paired with the bindings slot the constructor reads that view from; for example,
     * end_of_track is read as bindings[23]. Ids and slot numbers must change together.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();

        sViewsWithIds.put(R.id.minutes_5, 17);
        sViewsWithIds.put(R.id.minutes_10, 18);
        sViewsWithIds.put(R.id.minutes_15, 19);
        sViewsWithIds.put(R.id.minutes_30, 20);
        sViewsWithIds.put(R.id.minutes_45, 21);
        sViewsWithIds.put(R.id.minutes_60, 22);
        sViewsWithIds.put(R.id.end_of_track, 23);
    }

    /**
     * Card wrapper read from slot 0. This class only stores it and clears its tag.
     */
    public final CardView cardView;
    /**
     * The seven timer labels come from the even slots 4 to 16, and executeBindings() colors each
     * one by the selected flag.
     */
    public final TextView timerLabelFive;
    public final TextView timerLabelFour;
    public final TextView timerLabelOne;
    public final TextView timerLabelSeven;
    public final TextView timerLabelSix;
    public final TextView timerLabelThree;
    public final TextView timerLabelTwo;
    // Pending rebind flags; all bits set until the first bind.
    public long mDirtyFlags = -1L;

    public SleepTimerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 24 slots, 0 to 23. The highest, 23, is end_of_track from the id map.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }

    public SleepTimerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes sixteen views to the base constructor in its parameter order. All seven id-mapped
        // slots, 17 to 23, go here as layouts, and the rest come from slots 1 to 15, with the
        // icons in odd slots 3 to 15.
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[23]
                , (ImageView) bindings[15]
                , (ConstraintLayout) bindings[1]
                , (ConstraintLayout) bindings[18]
                , (ImageView) bindings[5]
                , (ConstraintLayout) bindings[19]
                , (ImageView) bindings[7]
                , (ConstraintLayout) bindings[20]
                , (ImageView) bindings[9]
                , (ConstraintLayout) bindings[21]
                , (ImageView) bindings[11]
                , (ConstraintLayout) bindings[17]
                , (ImageView) bindings[3]
                , (ConstraintLayout) bindings[22]
                , (ImageView) bindings[13]
                , (TextView) bindings[2]
        );

        // Clears the layout tag on the card and on every view that executeBindings() styles,
        // before setRootTag() attaches this binding to the root view.
        this.iconPrimary.setTag(null);
        this.rowPrimary.setTag(null);
        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);
        // The slot indices here and in the base call must match the array mapBindings() built. A
        // slot holding another view type fails its cast with a ClassCastException.
        this.timerLabelOne = (TextView) bindings[10];
        this.timerLabelOne.setTag(null);
        this.timerLabelTwo = (TextView) bindings[12];
        this.timerLabelTwo.setTag(null);
        this.timerLabelThree = (TextView) bindings[14];
        this.timerLabelThree.setTag(null);
        this.timerLabelFour = (TextView) bindings[16];
        this.timerLabelFour.setTag(null);
        this.timerLabelFive = (TextView) bindings[4];
        this.timerLabelFive.setTag(null);
        this.timerLabelSix = (TextView) bindings[6];
        this.timerLabelSix.setTag(null);
        this.timerLabelSeven = (TextView) bindings[8];
        this.timerLabelSeven.setTag(null);
        this.iconSecondary.setTag(null);
        this.iconTertiary.setTag(null);
        this.iconQuaternary.setTag(null);
        this.iconQuinary.setTag(null);
        this.iconSenary.setTag(null);
        this.iconSeptenary.setTag(null);
        this.labelText.setTag(null);
        setRootTag(root);

        // Replaces the initial all-ones value with bit 4 alone. Bit 4 is inside the 5 mask, so the
        // first executeBindings() still applies the styling even if setSelected is never called.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // The snapshot and reset share the lock with setSelected() and invalidateAll(), so a bit
        // set after this point survives for the next pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Read once, so every branch below sees one value even if setSelected() runs during the
        // pass.
        Boolean selected = this.mSelected;

        // Holds the unboxed selected flag. safeUnbox gives false when mSelected is null, so an
        // unset flag styles the view as unselected.
        boolean javaLangObjectNullSelected = false;
        // These zero and null defaults never reach a view, because the compute block and the apply
        // block test the same bits.
        int color = 0;
        int color1 = 0;
        int color2 = 0;
        Drawable drawable = null;
        int color3 = 0;
        int color4 = 0;
        Drawable drawable1 = null;
        int color5 = 0;
        int color6 = 0;
        Drawable drawable2 = null;
        Drawable drawable3 = null;
        int color7 = 0;
        int color8 = 0;
        Drawable drawable6 = null;
        Drawable drawable7 = null;
        Drawable drawable8 = null;

        // Example: right after construction the flags are 4, and 4 & 5 = 4, so this block runs.
        // With the initial -1, -1 & 5 = 5.
        if ((dirtyFlags & 5L) != 0) {
            javaLangObjectNullSelected = ViewDataBinding.safeUnbox(selected);
            if ((dirtyFlags & 5L) != 0) {
                if (javaLangObjectNullSelected) {
                    // Bits from 16 up to 2^34 are set in the local copy only. All of them lie
                    // above 4, so they cannot change the later 5-mask test.
                    dirtyFlags |= 16L | 64L | 256L | 1024L | 4096L | 16384L | 65536L | 262144L | 1048576L | 4194304L | 16777216L | 67108864L | 268435456L | 1073741824L | 4294967296L;
                    dirtyFlags |= 17179869184L;
                } else {
                    dirtyFlags |= 8L | 32L | 128L | 512L | 2048L | 8192L | 32768L | 131072L | 524288L | 2097152L | 8388608L | 33554432L | 134217728L | 536870912L | 2147483648L;
                    dirtyFlags |= 8589934592L;
                }
            }

            // Selected gives white label text and unselected gives colorPrimaryDark. The same
            // choice repeats for each of the seven timer labels below.
            if (javaLangObjectNullSelected) {
                color = ViewDataBinding.getColorFromResource(this.labelText, R.color.white);
            } else {
                color = ViewDataBinding.getColorFromResource(this.labelText, R.color.colorPrimaryDark);
            }
            if (javaLangObjectNullSelected) {
                color1 = ViewDataBinding.getColorFromResource(this.timerLabelTwo, R.color.white);
            } else {
                color1 = ViewDataBinding.getColorFromResource(this.timerLabelTwo, R.color.colorPrimaryDark);
            }
            if (javaLangObjectNullSelected) {
                color2 = ViewDataBinding.getColorFromResource(this.timerLabelFive, R.color.white);
            } else {
                color2 = ViewDataBinding.getColorFromResource(this.timerLabelFive, R.color.colorPrimaryDark);
            }
            if (javaLangObjectNullSelected) {
                color3 = ViewDataBinding.getColorFromResource(this.timerLabelSeven, R.color.white);
            } else {
                color3 = ViewDataBinding.getColorFromResource(this.timerLabelSeven, R.color.colorPrimaryDark);
            }
            // Selected uses sleep_timer_icon_dark and unselected uses sleep_timer_icon_light. Each
            // icon resolves its drawable through its own view.
            if (javaLangObjectNullSelected) {
                drawable6 = ViewDataBinding.getDrawableFromResource(this.iconSenary, R.drawable.sleep_timer_icon_dark);
            } else {
                drawable6 = ViewDataBinding.getDrawableFromResource(this.iconSenary, R.drawable.sleep_timer_icon_light);
            }
            if (javaLangObjectNullSelected) {
                drawable7 = ViewDataBinding.getDrawableFromResource(this.iconPrimary, R.drawable.sleep_timer_icon_dark);
            } else {
                drawable7 = ViewDataBinding.getDrawableFromResource(this.iconPrimary, R.drawable.sleep_timer_icon_light);
            }
            if (javaLangObjectNullSelected) {
                drawable8 = ViewDataBinding.getDrawableFromResource(this.iconQuinary, R.drawable.sleep_timer_icon_dark);
            } else {
                drawable8 = ViewDataBinding.getDrawableFromResource(this.iconQuinary, R.drawable.sleep_timer_icon_light);
            }
            if (javaLangObjectNullSelected) {
                color4 = ViewDataBinding.getColorFromResource(this.timerLabelSix, R.color.white);
            } else {
                color4 = ViewDataBinding.getColorFromResource(this.timerLabelSix, R.color.colorPrimaryDark);
            }
            if (javaLangObjectNullSelected) {
                drawable = ViewDataBinding.getDrawableFromResource(this.iconTertiary, R.drawable.sleep_timer_icon_dark);
            } else {
                drawable = ViewDataBinding.getDrawableFromResource(this.iconTertiary, R.drawable.sleep_timer_icon_light);
            }
            if (javaLangObjectNullSelected) {
                color5 = ViewDataBinding.getColorFromResource(this.timerLabelOne, R.color.white);
            } else {
                color5 = ViewDataBinding.getColorFromResource(this.timerLabelOne, R.color.colorPrimaryDark);
            }
            if (javaLangObjectNullSelected) {
                color6 = ViewDataBinding.getColorFromResource(this.timerLabelThree, R.color.white);
            } else {
                color6 = ViewDataBinding.getColorFromResource(this.timerLabelThree, R.color.colorPrimaryDark);
            }
            if (javaLangObjectNullSelected) {
                drawable1 = ViewDataBinding.getDrawableFromResource(this.iconSeptenary, R.drawable.sleep_timer_icon_dark);
            } else {
                drawable1 = ViewDataBinding.getDrawableFromResource(this.iconSeptenary, R.drawable.sleep_timer_icon_light);
            }
            if (javaLangObjectNullSelected) {
                color7 = ViewDataBinding.getColorFromResource(this.timerLabelFour, R.color.white);
            } else {
                color7 = ViewDataBinding.getColorFromResource(this.timerLabelFour, R.color.colorPrimaryDark);
            }
            if (javaLangObjectNullSelected) {
                drawable2 = ViewDataBinding.getDrawableFromResource(this.iconSecondary, R.drawable.sleep_timer_icon_dark);
            } else {
                drawable2 = ViewDataBinding.getDrawableFromResource(this.iconSecondary, R.drawable.sleep_timer_icon_light);
            }
            if (javaLangObjectNullSelected) {
                drawable3 = ViewDataBinding.getDrawableFromResource(this.iconQuaternary, R.drawable.sleep_timer_icon_dark);
            } else {
                drawable3 = ViewDataBinding.getDrawableFromResource(this.iconQuaternary, R.drawable.sleep_timer_icon_light);
            }
            // The row's background runs opposite to the label text: colorPrimaryDark when
            // selected, colorPrimaryLight when not.
            if (javaLangObjectNullSelected) {
                color8 = ViewDataBinding.getColorFromResource((View) this.rowPrimary, R.color.colorPrimaryDark);
            } else {
                color8 = ViewDataBinding.getColorFromResource((View) this.rowPrimary, R.color.colorPrimaryLight);
            }
        }
        // Every styled view is updated in this one pass from the same local flag, so afterwards
        // the icons, labels and row all reflect one selected value.
        if ((5L & dirtyFlags) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.iconPrimary, drawable7);
            // The row color is turned into a ColorDrawable by convertColorToDrawable before
            // ViewStyler applies it as a background.
            ViewStyler.applyBackground(this.rowPrimary, androidx.databinding.adapters.Converters.convertColorToDrawable(color8));
            this.timerLabelFive.setTextColor(color2);
            this.timerLabelTwo.setTextColor(color1);
            this.timerLabelThree.setTextColor(color6);
            this.timerLabelFour.setTextColor(color7);
            this.timerLabelSix.setTextColor(color4);
            this.timerLabelSeven.setTextColor(color3);
            this.timerLabelOne.setTextColor(color5);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.iconSecondary, drawable2);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.iconTertiary, drawable);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.iconQuaternary, drawable3);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.iconQuinary, drawable8);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.iconSenary, drawable6);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.iconSeptenary, drawable1);
            this.labelText.setTextColor(color);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True after construction, or after any setSelected(), until executeBindings() resets
            // the flags to zero.
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    public void invalidateAll() {
        synchronized (this) {
            // Also discards a pending bit 1. Bit 4 alone is enough, because executeBindings()
            // recomputes every view from the current mSelected.
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setSelected(Boolean Selected) {
        // Stored before the dirty bit and the rebind request, so the pass that follows reads this
        // value.
        mSelected = Selected;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        // Property id 9 is the same id that setVariable() accepts, so change callbacks and generic
        // setters refer to one variable.
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (9 == variableId) {
            // A value that is not a Boolean throws a ClassCastException from the cast before
            // mSelected changes.
            setSelected((Boolean) variable);
        }
        else {
            // Any other id stores nothing and reports false.
            variableSet = false;
        }
        return variableSet;
    }
}
