/*
 * Holds a button, a title, a rating bar and a summary line, all final and set once in the
 * constructor, together with an enabled flag. Subclasses implement setEnabled() to decide what a
 * new flag value triggers.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractRatingBinding extends ViewDataBinding {

    public Boolean enabled;

    public final Button button;

    public final TextView title;

    public final RatingBar ratingBar;

    public final TextView summary;

    public AbstractRatingBinding(Object _bindingComponent, View _root, int _localFieldCount, Button button, TextView title, RatingBar ratingBar, TextView summary) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.title = title;
        this.ratingBar = ratingBar;
        this.summary = summary;
    }

    public abstract void setEnabled(Boolean enabled);
}
