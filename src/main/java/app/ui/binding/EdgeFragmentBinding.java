/*
 * Binds the fragment_edge layout. Both static inflate methods end in one call that inflates that
 * layout through the data-binding runtime and casts the result to this type. The constructor
 * stores each of the sixteen views in a final field for direct access. Two variables are held, an
 * AppThemeDetails object and a dark-theme flag; both start null, and their setters are abstract,
 * so storing values and refreshing views belongs to a concrete binding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.edgeplayer.music.R;
import com.velvanex.musicvault.data.AppThemeDetails;
import com.varunest.sparkbutton.SparkButton;

public abstract class EdgeFragmentBinding extends ViewDataBinding  {

    /**
     * Supplies the default binding component and delegates to the deprecated overload, which does
     * the inflation.
     */
    public static EdgeFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    // views
    public final SeekBar edgePositionSeek;
    public final TextView titleText;
    public final TextView subtitleText;
    public final ConstraintLayout headerLayout;
    public final TextView descriptionText;
    public final SparkButton edgeSwitch;
    public final ImageView heartLeft;
    public final ImageView heartRight;
    public final CardView firstCard;
    public final ConstraintLayout contentLayout;
    public final TextView nameText;
    public final ConstraintLayout footerLayout;
    public final CardView secondCard;
    public final ConstraintLayout actionLayout;
    public final TextView actionText;
    public final TextView counterText;
    // variables
    public AppThemeDetails mAppThemeDetails;
    /**
     * No getter exists for this flag; callers read the field directly and must allow for null.
     */
    public Boolean mDarkTheme;

    /**
     * Abstract, so assigning mAppThemeDetails and any rebinding depend entirely on the
     * implementing binding.
     */
    public abstract void  setAppThemeDetails(AppThemeDetails AppThemeDetails);
    /**
     * Returns null until setAppThemeDetails has assigned a value.
     */
    @androidx.annotation.Nullable
    public AppThemeDetails getAppThemeDetails() {
        return mAppThemeDetails;
    }

    /**
     * Takes one argument per view field and stores each once; localFieldCount goes straight to the
     * base class.
     */
    public EdgeFragmentBinding(Object bindingComponent, View root, int localFieldCount
        , SeekBar edgePositionSeek, TextView titleText, TextView subtitleText
        , ConstraintLayout headerLayout, TextView descriptionText, SparkButton edgeSwitch
        , ImageView heartLeft, ImageView heartRight, CardView firstCard
        , ConstraintLayout contentLayout, TextView nameText, ConstraintLayout footerLayout
        , CardView secondCard, ConstraintLayout actionLayout, TextView actionText
        , TextView counterText
    ) {
        // The base constructor must run first, as Java requires, before any view field is
        // assigned.
        super(bindingComponent, root, localFieldCount);
        this.edgePositionSeek = edgePositionSeek;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.headerLayout = headerLayout;
        this.descriptionText = descriptionText;
        this.edgeSwitch = edgeSwitch;
        this.heartLeft = heartLeft;
        this.heartRight = heartRight;
        this.firstCard = firstCard;
        this.contentLayout = contentLayout;
        this.nameText = nameText;
        this.footerLayout = footerLayout;
        this.secondCard = secondCard;
        this.actionLayout = actionLayout;
        this.actionText = actionText;
        this.counterText = counterText;
    }

    /**
     * Abstract like the details setter; mDarkTheme keeps whatever value the implementation
     * assigns.
     */
    public abstract void  setDarkTheme(Boolean DarkTheme);

    /**
     * Inflates R.layout.fragment_edge with the given component; the cast throws ClassCastException
     * if the binding produced for that layout is not an EdgeFragmentBinding.
     */
    @Deprecated
    public static EdgeFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
        return (EdgeFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_edge, root, attachToRoot, component);
    }
}
