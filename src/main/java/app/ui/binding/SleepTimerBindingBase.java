/*
 * Declares the abstract base for a data binding that exposes a row container, a label and seven
 * ConstraintLayout rows, each paired with an ImageView, as public final fields. A subclass passes
 * the views into the constructor, already cast to their types. The constructor first hands the
 * binding component, root and local field count to ViewDataBinding, then assigns each view once.
 * The one bindable value, mSelected, is written only through the abstract setSelected.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Holds a list row: a container, a label, and seven row and icon pairs named primary through
 * septenary. It also holds a selected flag for subclasses to bind.
 */
public abstract class SleepTimerBindingBase extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout rowContainer;

    @NonNull
    public final ImageView iconQuinary;

    @NonNull
    public final ImageView iconQuaternary;

    @NonNull
    public final ImageView iconPrimary;

    @NonNull
    public final ImageView iconSecondary;

    @NonNull
    public final ImageView iconTertiary;

    @NonNull
    public final ImageView iconSeptenary;

    @NonNull
    public final ImageView iconSenary;

    @NonNull
    public final TextView labelText;

    /**
     * This is boxed, so it may be null. How null is shown is up to the subclass.
     */
    @Bindable
    public Boolean mSelected;

    /**
     * After rowContainer, iconPrimary comes before rowPrimary, but every later pair lists the row
     * before its icon. The arguments are positional and same-typed, so a misplaced one still
     * compiles.
     */
    public SleepTimerBindingBase(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout rowContainer, ImageView iconPrimary, ConstraintLayout rowPrimary, ConstraintLayout rowSecondary, ImageView iconSecondary, ConstraintLayout rowTertiary, ImageView iconTertiary, ConstraintLayout rowQuaternary, ImageView iconQuaternary, ConstraintLayout rowQuinary, ImageView iconQuinary, ConstraintLayout rowSenary, ImageView iconSenary, ConstraintLayout rowSeptenary, ImageView iconSeptenary, TextView labelText) {
        // ViewDataBinding uses this count to size its tracking of observable fields, so it must
        // match what the subclass registers.
        super(_bindingComponent, _root, _localFieldCount);
        // Every view field is final, so this constructor is the only place each can be set, and
        // each must be set exactly once.
        this.rowContainer = rowContainer;
        this.iconPrimary = iconPrimary;
        // rowPrimary and the other row fields are declared below setSelected, but Java allows a
        // constructor to assign them wherever they appear in the class.
        this.rowPrimary = rowPrimary;
        this.rowSecondary = rowSecondary;
        this.iconSecondary = iconSecondary;
        this.rowTertiary = rowTertiary;
        this.iconTertiary = iconTertiary;
        this.rowQuaternary = rowQuaternary;
        this.iconQuaternary = iconQuaternary;
        this.rowQuinary = rowQuinary;
        this.iconQuinary = iconQuinary;
        this.rowSenary = rowSenary;
        this.iconSenary = iconSenary;
        this.rowSeptenary = rowSeptenary;
        this.iconSeptenary = iconSeptenary;
        // The label is the last argument, after all seven pairs, so a subclass building the call
        // must put it at the end.
        this.labelText = labelText;
    }

    /**
     * Implementations must store the value and schedule a rebind.
     */
    public abstract void setSelected(@Nullable Boolean selected);

    /**
     * All seven rows are ConstraintLayout, the same type as rowContainer, so only their position
     * in the constructor call tells them apart.
     */
    @NonNull
    public final ConstraintLayout rowPrimary;

    @NonNull
    public final ConstraintLayout rowQuaternary;

    @NonNull
    public final ConstraintLayout rowQuinary;

    @NonNull
    public final ConstraintLayout rowSecondary;

    @NonNull
    public final ConstraintLayout rowSenary;

    @NonNull
    public final ConstraintLayout rowSeptenary;

    @NonNull
    public final ConstraintLayout rowTertiary;
}
