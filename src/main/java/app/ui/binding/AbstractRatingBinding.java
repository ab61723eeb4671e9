package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base for the rating prompt, holding the button, title, rating bar and summary. enabled is a
 * mutable input set through setEnabled.
 */
public abstract class AbstractRatingBinding extends ViewDataBinding {

    public Boolean enabled;

    public final Button button;

    public final TextView title;

    public final RatingBar ratingBar;

    public final TextView summary;

    public AbstractRatingBinding(Object p0, View p1, int p2, Button p3, TextView p4, RatingBar p5, TextView p6) {
        super(p0, p1, p2);
        this.button = p3;
        this.title = p4;
        this.ratingBar = p5;
        this.summary = p6;
    }

    public abstract void setEnabled(Boolean p0);
}
