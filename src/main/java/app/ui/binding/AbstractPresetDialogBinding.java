package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Base for the preset dialog: button, title and subtitle labels, text input and root, all fixed at
 * construction. enabled is the one mutable input.
 */
public abstract class AbstractPresetDialogBinding extends ViewDataBinding {

    public Boolean enabled;

    public final Button button;

    public final TextView titleText;
    public final TextView dialogText;

    public final EditText input;

    public final ConstraintLayout root;

    public AbstractPresetDialogBinding(Object p0, View p1, int p2, Button p3, TextView p4, TextView p5, EditText p6, ConstraintLayout p7) {
        super(p0, p1, p2);
        this.button = p3;
        this.titleText = p4;
        this.dialogText = p5;
        this.input = p6;
        this.root = p7;
    }

    public abstract void setEnabled(Boolean p0);
}
