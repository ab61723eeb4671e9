/*
 * Holds typed references to the views of the now-playing screen, so callers reach them without
 * lookups, and inflates that layout into a binding object. The abstract class keeps each view in a
 * public final field set once by its constructor; a concrete subclass finds the views in the
 * inflated hierarchy and passes them in. Both inflate overloads end in a single library call that
 * takes the layout resource and returns the matching subclass instance.
 */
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

public abstract class NowPlayingBinding extends ViewDataBinding {

    // views
    public final ViewPager playingQImages;
    /**
     * These fields are assigned only in the constructor, so a binding's view references never
     * change after creation; their declaration order differs from the constructor's parameter
     * order, and only the parameter order matters to subclasses.
     */
    public final ImageButton closeNowPlaying;
    public final TextView artistText;
    public final TextView albumText;
    public final TextView repeat1TimeText;
    public final ImageButton previousSong;
    public final TextView timeText;
    public final TextView playingQText;
    public final ImageButton playPauseBackground;
    public final ImageButton playPauseSong;
    public final TextView songMetaText;
    public final ImageButton repeatSong;
    public final ImageButton shuffleSong;
    public final ImageButton nextSong;
    public final ConstraintLayout themeLayout;
    public final ImageButton moreOptions;
    public final SeekBar musicSeek;
    public final Toolbar toolbar;
    public final TextView songNameText;
    public final ConstraintLayout storeLayout;
    public final ConstraintLayout sleepTimerLayout;

    /**
     * Parameters are positional, and many share a type (eight ImageButtons and seven TextViews),
     * so a subclass that swaps two of them still compiles and stores a view in the wrong field.
     */
    public NowPlayingBinding(Object bindingComponent, View root, int localFieldCount
        , ImageButton closeNowPlaying
        , TextView artistText
        , TextView albumText
        , ConstraintLayout themeLayout
        , ImageButton moreOptions
        , ConstraintLayout sleepTimerLayout
        , ConstraintLayout storeLayout
        , SeekBar musicSeek
        , ImageButton nextSong
        , ImageButton playPauseBackground
        , ImageButton playPauseSong
        , TextView timeText
        , ViewPager playingQImages
        , TextView playingQText
        , ImageButton previousSong
        , TextView repeat1TimeText
        , ImageButton repeatSong
        , ImageButton shuffleSong
        , TextView songMetaText
        , TextView songNameText
        , Toolbar toolbar
    ) {
        // The base class receives bindingComponent, root and localFieldCount first, as Java
        // requires, before any field is assigned.
        super(bindingComponent, root, localFieldCount);
        this.closeNowPlaying = closeNowPlaying;
        this.artistText = artistText;
        this.albumText = albumText;
        this.themeLayout = themeLayout;
        this.moreOptions = moreOptions;
        this.sleepTimerLayout = sleepTimerLayout;
        this.storeLayout = storeLayout;
        this.musicSeek = musicSeek;
        this.nextSong = nextSong;
        this.playPauseBackground = playPauseBackground;
        this.playPauseSong = playPauseSong;
        this.timeText = timeText;
        this.playingQImages = playingQImages;
        this.playingQText = playingQText;
        this.previousSong = previousSong;
        this.repeat1TimeText = repeat1TimeText;
        this.repeatSong = repeatSong;
        this.shuffleSong = shuffleSong;
        this.songMetaText = songMetaText;
        this.songNameText = songNameText;
        this.toolbar = toolbar;
    }

    // Inflate methods

    public static NowPlayingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Supplies the process-wide default component from DataBindingUtil, so callers with no
        // custom component can leave it out.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Though deprecated, this is the overload both entry points reach; attachToRoot works as in
     * LayoutInflater, adding the inflated view to root when true.
     */
    @Deprecated
    public static NowPlayingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The cast depends on the library returning the binding class generated for the
        // fragment_now_playing layout.
        return (NowPlayingBinding) ViewDataBinding.inflateInternal(inflater, com.edgeplayer.music.R.layout.fragment_now_playing, root, attachToRoot, component);
    }

}
