/*
 * Binds the fragment_app_theme layout. Both static inflate methods end in one call that inflates
 * that layout through the data-binding runtime and casts the result to this type. The constructor
 * receives each view and keeps it in a final field, so callers reach views directly instead of
 * looking them up. A single nullable dark-theme variable is held, and its setter is abstract, so
 * storing the value and refreshing the views is left to a concrete binding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.edgeplayer.music.R;

import nl.joery.animatedbottombar.AnimatedBottomBar;

public abstract class AppThemeFragmentBinding extends ViewDataBinding  {

    /**
     * Supplies the default binding component and delegates, so both overloads inflate the same
     * layout.
     */
    public static AppThemeFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    // views
    public final ImageButton backButton;
    public final ConstraintLayout bottomLayout;
    public final AnimatedBottomBar bottomBar;
    public final ConstraintLayout nowPlayingLayout;
    public final SeekBar musicSeek;
    public final ImageView songImage;
    public final ConstraintLayout openNowPlayingLayout;
    public final ImageButton playPauseButton;
    public final Button saveThemeButton;
    public final ImageView songImageView;
    public final TextView nowPlayingTitle;
    public final RecyclerView themesRecycler;
    public final ConstraintLayout themeLayout;
    public final TextView themeNameText;
    public final Toolbar toolbar;
    // variables
    public Boolean mDarkTheme;

    public abstract void  setDarkTheme(Boolean DarkTheme);
    /**
     * Returns the raw Boolean, which stays null until a setter assigns it, so callers must check
     * for null before unboxing.
     */
    @androidx.annotation.Nullable
    public Boolean getDarkTheme() {
        return mDarkTheme;
    }

    /**
     * Takes one argument per view field and stores each once; localFieldCount goes straight to the
     * base class.
     */
    public AppThemeFragmentBinding(Object bindingComponent, View root, int localFieldCount
        , ImageButton backButton, ConstraintLayout bottomLayout, AnimatedBottomBar bottomBar
        , ConstraintLayout nowPlayingLayout, SeekBar musicSeek, ImageView songImage
        , ConstraintLayout openNowPlayingLayout, ImageButton playPauseButton, Button saveThemeButton
        , ImageView songImageView, TextView nowPlayingTitle, RecyclerView themesRecycler
        , ConstraintLayout themeLayout, TextView themeNameText
        , Toolbar toolbar
    ) {
        // The base constructor must run first, as Java requires, before any view field is
        // assigned.
        super(bindingComponent, root, localFieldCount);
        this.backButton = backButton;
        this.bottomLayout = bottomLayout;
        this.bottomBar = bottomBar;
        this.nowPlayingLayout = nowPlayingLayout;
        this.musicSeek = musicSeek;
        this.songImage = songImage;
        this.openNowPlayingLayout = openNowPlayingLayout;
        this.playPauseButton = playPauseButton;
        this.saveThemeButton = saveThemeButton;
        this.songImageView = songImageView;
        this.nowPlayingTitle = nowPlayingTitle;
        this.themesRecycler = themesRecycler;
        this.themeLayout = themeLayout;
        this.themeNameText = themeNameText;
        this.toolbar = toolbar;
    }

    /**
     * Inflates R.layout.fragment_app_theme with the given component; the cast assumes the binding
     * produced for that layout is an AppThemeFragmentBinding, otherwise it throws
     * ClassCastException.
     */
    @Deprecated
    public static AppThemeFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
        return (AppThemeFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_app_theme, root, attachToRoot, component);
    }
}
