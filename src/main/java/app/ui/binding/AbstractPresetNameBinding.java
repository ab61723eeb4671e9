/*
 * Holds a button, a name input and the text-input layout around it, all fixed at construction,
 * together with an enabled flag. Each subclass defines in setEnabled() how that flag is handled.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

public abstract class AbstractPresetNameBinding extends ViewDataBinding {

    /**
     * Public, so callers can read the last stored value without going through the binding.
     */
    public Boolean enabled;

    public final Button button;

    public final EditText nameInput;

    public final TextInputLayout presetNameLayout;

    public AbstractPresetNameBinding(Object _bindingComponent, View _root, int _localFieldCount, Button button, EditText nameInput, TextInputLayout presetNameLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.nameInput = nameInput;
        this.presetNameLayout = presetNameLayout;
    }

    public abstract void setEnabled(Boolean enabled);
}
