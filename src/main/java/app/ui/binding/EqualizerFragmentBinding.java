/*
 * Declares the equalizer screen's binding type: final references to its toolbar, preset controls,
 * switch and six band seek bars with their labels. It also holds bindable variables for theme
 * details, an enabled flag and one level per band. Subclasses pass the resolved views into the
 * constructor and implement the abstract setters. Those setters must store into the matching
 * m-field, because the getters only return those fields. The inflate methods build an instance
 * from R.layout.fragment_equalizer through ViewDataBinding.inflateInternal.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.SeekBar;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.edgeplayer.music.R;
import com.velvanex.musicvault.views.custom.VerticalSeekbar;

public abstract class EqualizerFragmentBinding extends ViewDataBinding {
    @NonNull
    public final ImageButton backButton;
    /**
     * Band 4 uses the plain SeekBar type, while bands 1, 2, 3, 5 and 6 use VerticalSeekbar; there
     * is also no band 4 label field.
     */
    @NonNull
    public final SeekBar band4Seekbar;
    @NonNull
    public final TextView headerText;
    @NonNull
    public final TextView currentPreset;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout bandsLayout;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout bandTextLayout;
    @NonNull
    public final Switch equalizerSwitch;
    @NonNull
    public final VerticalSeekbar band6Seekbar;
    @NonNull
    public final android.widget.TextView band1Label;
    @NonNull
    public final VerticalSeekbar band1Seekbar;
    @NonNull
    public final android.widget.TextView band2Label;
    @NonNull
    public final VerticalSeekbar band3Seekbar;
    @NonNull
    public final android.widget.TextView band3Label;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout presetLayout;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout curveLayout;
    @NonNull
    public final ImageButton savePreset;
    @NonNull
    public final VerticalSeekbar band2Seekbar;
    @NonNull
    public final android.widget.TextView band5Label;
    @NonNull
    public final VerticalSeekbar band5Seekbar;
    @NonNull
    public final android.widget.TextView band6Label;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    @NonNull
    public final android.widget.TextView presetLabel;
    /**
     * Bindable variables start null and are written only by the subclass setters. In the equalizer
     * implementation's binding pass, a null level is shown as progress 0 and a null enabled flag
     * as false.
     */
    @Bindable
    public com.velvanex.musicvault.data.AppThemeDetails mThemeDetails;
    @Bindable
    public java.lang.Boolean mEnabled;
    @Bindable
    public java.lang.Integer mBand4Level;
    @Bindable
    public java.lang.Integer mBand6Level;
    @Bindable
    public java.lang.Integer mBand1Level;
    @Bindable
    public java.lang.Integer mBand3Level;
    @Bindable
    public java.lang.Integer mBand2Level;
    @Bindable
    public java.lang.Integer mBand5Level;

    /**
     * Parameter order must match the argument order used by the subclass constructor, since views
     * are matched by position. _localFieldCount is forwarded unchanged to ViewDataBinding.
     */
    public EqualizerFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageButton backButton, SeekBar band4Seekbar, TextView headerText, TextView currentPreset
        , androidx.constraintlayout.widget.ConstraintLayout bandsLayout, androidx.constraintlayout.widget.ConstraintLayout bandTextLayout, Switch equalizerSwitch, VerticalSeekbar band6Seekbar
        , android.widget.TextView band1Label, VerticalSeekbar band1Seekbar, android.widget.TextView band2Label, VerticalSeekbar band3Seekbar
        , android.widget.TextView band3Label, androidx.constraintlayout.widget.ConstraintLayout presetLayout, androidx.constraintlayout.widget.ConstraintLayout curveLayout, ImageButton savePreset
        , VerticalSeekbar band2Seekbar, android.widget.TextView band5Label, VerticalSeekbar band5Seekbar, android.widget.TextView band6Label
        , androidx.appcompat.widget.Toolbar toolbar, android.widget.TextView presetLabel
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.band4Seekbar = band4Seekbar;
        this.headerText = headerText;
        this.currentPreset = currentPreset;
        this.bandsLayout = bandsLayout;
        this.bandTextLayout = bandTextLayout;
        this.equalizerSwitch = equalizerSwitch;
        this.band6Seekbar = band6Seekbar;
        this.band1Label = band1Label;
        this.band1Seekbar = band1Seekbar;
        this.band2Label = band2Label;
        this.band3Seekbar = band3Seekbar;
        this.band3Label = band3Label;
        this.presetLayout = presetLayout;
        this.curveLayout = curveLayout;
        this.savePreset = savePreset;
        this.band2Seekbar = band2Seekbar;
        this.band5Label = band5Label;
        this.band5Seekbar = band5Seekbar;
        this.band6Label = band6Label;
        this.toolbar = toolbar;
        this.presetLabel = presetLabel;
    }
    /**
     * An implementation stores the value, marks it dirty and schedules a rebind. getThemeDetails
     * returns whatever was last stored, or null before any call.
     */
    public abstract void setThemeDetails(@Nullable com.velvanex.musicvault.data.AppThemeDetails themeDetails);
    @Nullable
    public com.velvanex.musicvault.data.AppThemeDetails getThemeDetails() {
        return mThemeDetails;
    }
    /**
     * isEnabled returns the boxed value, so callers must handle null before unboxing it.
     */
    public abstract void setEnabled(@Nullable java.lang.Boolean enabled);
    @Nullable
    public java.lang.Boolean isEnabled() {
        return mEnabled;
    }
    /**
     * Each band setter takes a boxed Integer; null is accepted, and the implementation's binding
     * pass unboxes it to 0.
     */
    public abstract void setBand4Level(@Nullable java.lang.Integer band4Level);
    @Nullable
    public java.lang.Integer getBand4Level() {
        return mBand4Level;
    }
    public abstract void setBand6Level(@Nullable java.lang.Integer band6Level);
    @Nullable
    public java.lang.Integer getBand6Level() {
        return mBand6Level;
    }
    public abstract void setBand1Level(@Nullable java.lang.Integer band1Level);
    @Nullable
    public java.lang.Integer getBand1Level() {
        return mBand1Level;
    }
    public abstract void setBand3Level(@Nullable java.lang.Integer band3Level);
    @Nullable
    public java.lang.Integer getBand3Level() {
        return mBand3Level;
    }
    public abstract void setBand2Level(@Nullable java.lang.Integer band2Level);
    @Nullable
    public java.lang.Integer getBand2Level() {
        return mBand2Level;
    }
    public abstract void setBand5Level(@Nullable java.lang.Integer band5Level);
    @Nullable
    public java.lang.Integer getBand5Level() {
        return mBand5Level;
    }
    /**
     * Uses the default DataBindingComponent from DataBindingUtil and otherwise behaves like the
     * four-argument overload.
     */
    @NonNull
    public static EqualizerFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * When attachToRoot is true, the inflated layout is added to root. The result is cast to this
     * abstract type, so the layout must produce a subclass of it.
     */
    @NonNull
    @Deprecated
    public static EqualizerFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (EqualizerFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_equalizer, root, attachToRoot, component);
    }
}
