/*
 * Base for a two-button layout binding that holds two option buttons, a label and a nullable
 * dark-theme flag. Concrete bindings such as CurveButtonsBinding implement setDarkTheme and
 * restyle these views from that flag.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractButtonsBinding extends ViewDataBinding  {

    // views
    public final Button firstOption;
    public final Button secondOption;
    public final TextView label;
    // variables
    public Boolean mDarkTheme;

    /**
     * CurveButtonsBinding stores the value here, sets its dirty bit and requests a rebind.
     */
    public abstract void  setDarkTheme(Boolean DarkTheme);
    @androidx.annotation.Nullable
    public Boolean isDarkTheme() {
        return mDarkTheme;
    }

    public AbstractButtonsBinding(Object bindingComponent, View root, int localFieldCount
            , Button firstOption, Button secondOption, TextView label
    ) {
        super(bindingComponent, root, localFieldCount);
        this.firstOption = firstOption;
        this.secondOption = secondOption;
        this.label = label;
    }

}
