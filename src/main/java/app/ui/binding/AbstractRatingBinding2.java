package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Holds the views and the DarkTheme value for theme cards. Subclasses decide how the value colors
 * the views.
 */
public abstract class AbstractRatingBinding2 extends ViewDataBinding  {

    // views
    public final Button themeButton;
    public final TextView titleText;
    public final TextView subtitleText;
    // variables
    public Boolean mDarkTheme;

    public abstract void  setDarkTheme(Boolean DarkTheme);

    /**
     * Views arrive already cast, in this parameter order.
     */
    public AbstractRatingBinding2(Object bindingComponent, View root, int localFieldCount
        , Button themeButton, TextView titleText, TextView subtitleText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.themeButton = themeButton;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

}
