package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

/**
 * Base for the preset-name card. The three views are fixed at construction; enabled is the mutable
 * input read when rebinding.
 */
public abstract class AbstractPresetNameBinding extends ViewDataBinding {

    public Boolean enabled;

    public final Button button;

    public final EditText nameInput;

    public final TextInputLayout presetNameLayout;

    public AbstractPresetNameBinding(Object p0, View p1, int p2, Button p3, EditText p4, TextInputLayout p5) {
        super(p0, p1, p2);
        this.button = p3;
        this.nameInput = p4;
        this.presetNameLayout = p5;
    }

    /**
     * PresetNameBinding stores the value and raises dirty bit 1.
     */
    public abstract void setEnabled(Boolean p0);
}
