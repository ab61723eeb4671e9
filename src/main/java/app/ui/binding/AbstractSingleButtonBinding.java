/*
 * Base binding for a card with one button, a title and a text. It keeps the three views and the
 * DarkTheme value, and leaves applying that value to subclasses.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Holds the views and the DarkTheme value for theme cards. Subclasses decide how the value colors
 * the views.
 */
public abstract class AbstractSingleButtonBinding extends ViewDataBinding  {

    // views
    public final Button button;
    public final TextView titleText;
    public final TextView dialogText;
    // variables
    public Boolean mDarkTheme;

    public abstract void  setDarkTheme(Boolean DarkTheme);
    @androidx.annotation.Nullable
    public Boolean isDarkTheme() {
        // Null until something assigns mDarkTheme.
        return mDarkTheme;
    }

    /**
     * Views arrive already cast, in this parameter order.
     */
    public AbstractSingleButtonBinding(Object bindingComponent, View root, int localFieldCount
        , Button button, TextView titleText, TextView dialogText
    ) {
        // localFieldCount is passed on unchanged as the number of observed fields.
        super(bindingComponent, root, localFieldCount);
        this.button = button;
        this.titleText = titleText;
        this.dialogText = dialogText;
    }

}
