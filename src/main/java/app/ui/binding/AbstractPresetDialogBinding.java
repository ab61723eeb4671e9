/*
 * Holds the views of a preset dialog (a button, title and message text, an input field and the
 * root layout) together with an enabled flag. The views are final and fixed at construction. What
 * a change to the flag triggers is left to each subclass's setEnabled().
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractPresetDialogBinding extends ViewDataBinding {

    public Boolean enabled;

    public final Button button;

    public final TextView titleText;
    public final TextView dialogText;

    public final EditText input;

    public final ConstraintLayout root;

    public AbstractPresetDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, Button button, TextView titleText, TextView dialogText, EditText input, ConstraintLayout root) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.titleText = titleText;
        this.dialogText = dialogText;
        this.input = input;
        this.root = root;
    }

    /**
     * Subclasses decide whether storing the flag also marks the binding dirty and schedules a
     * rebind.
     */
    public abstract void setEnabled(Boolean enabled);
}
