package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractButtonsBinding extends ViewDataBinding  {

    // views
    public final Button firstButton;
    public final Button secondButton;
    public final TextView label;
    // variables
    public Boolean mDarkTheme;

    public abstract void  setDarkTheme(Boolean DarkTheme);

    public AbstractButtonsBinding(Object bindingComponent, View root, int localFieldCount
            , Button firstButton, Button secondButton, TextView label
    ) {
        super(bindingComponent, root, localFieldCount);
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.label = label;
    }

}
