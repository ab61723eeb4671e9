package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

/**
 * Base binding for R.layout.fragment_now_playing. Each view reference is final and set once in the
 * constructor.
 */
public abstract class NowPlayingBinding extends ViewDataBinding {

    // views
    public final ViewPager viewPager;
    public final ImageButton shuffleButton;
    public final TextView artistText;
    public final TextView albumText;
    public final TextView appThemeText;
    public final ImageButton equalizerButton;
    public final TextView timeText;
    public final TextView titleText;
    public final ImageButton playButton;
    public final ImageButton nextButton;
    public final TextView sleepTimerText;
    public final ImageButton menuButton;
    public final ImageButton closeButton;
    public final ImageButton previousButton;
    public final ConstraintLayout themeLayout;
    public final ImageButton repeatButton;
    public final SeekBar seekBar;
    public final Toolbar toolbar;
    public final TextView rateText;
    public final ConstraintLayout storeLayout;
    public final ConstraintLayout sleepTimerLayout;

    public NowPlayingBinding(Object bindingComponent, View root, int localFieldCount
        , ImageButton shuffleButton
        , TextView artistText
        , TextView albumText
        , ConstraintLayout themeLayout
        , ImageButton repeatButton
        , ConstraintLayout sleepTimerLayout
        , ConstraintLayout storeLayout
        , SeekBar seekBar
        , ImageButton previousButton
        , ImageButton playButton
        , ImageButton nextButton
        , TextView timeText
        , ViewPager viewPager
        , TextView titleText
        , ImageButton equalizerButton
        , TextView appThemeText
        , ImageButton menuButton
        , ImageButton closeButton
        , TextView sleepTimerText
        , TextView rateText
        , Toolbar toolbar
    ) {
        // localFieldCount is passed on unchanged and sets how many observable fields the base
        // class tracks for this binding.
        super(bindingComponent, root, localFieldCount);
        this.shuffleButton = shuffleButton;
        this.artistText = artistText;
        this.albumText = albumText;
        this.themeLayout = themeLayout;
        this.repeatButton = repeatButton;
        this.sleepTimerLayout = sleepTimerLayout;
        this.storeLayout = storeLayout;
        this.seekBar = seekBar;
        this.previousButton = previousButton;
        this.playButton = playButton;
        this.nextButton = nextButton;
        this.timeText = timeText;
        this.viewPager = viewPager;
        this.titleText = titleText;
        this.equalizerButton = equalizerButton;
        this.appThemeText = appThemeText;
        this.menuButton = menuButton;
        this.closeButton = closeButton;
        this.sleepTimerText = sleepTimerText;
        this.rateText = rateText;
        this.toolbar = toolbar;
    }

    // Inflate methods

    public static NowPlayingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses whatever component was registered with DataBindingUtil.setDefaultComponent, or null
        // if none was registered.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static NowPlayingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // If attachToRoot is false, root only supplies layout parameters and the inflated view is
        // not added to it. The cast relies on the generated binding for this layout being a
        // NowPlayingBinding.
        return (NowPlayingBinding) ViewDataBinding.inflateInternal(inflater, com.edgeplayer.music.R.layout.fragment_now_playing, root, attachToRoot, component);
    }

}
