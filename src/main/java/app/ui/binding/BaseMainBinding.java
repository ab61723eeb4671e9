/*
 * Holds the view references of the main screen layout: a FrameLayout container, a player strip
 * with song image, song name, play/pause ImageButton and SeekBar, an AnimatedBottomBar, an AdView,
 * a CoordinatorLayout and the root ConstraintLayout. The layout has no data variables, so the
 * class only exposes final references. MainBinding supplies every view from its lookup array in
 * the constructor.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class BaseMainBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.gms.ads.AdView adView;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout bottomLayout;
    @NonNull
    public final nl.joery.animatedbottombar.AnimatedBottomBar bottomMenu;
    @NonNull
    public final android.widget.FrameLayout fragmentContainer;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final android.widget.SeekBar musicSeek;
    @NonNull
    public final android.widget.ImageView openNowPlaying;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout openNowPlayingLayout;
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout placeSnackBar;
    @NonNull
    public final android.widget.ImageButton playPauseButton;
    @NonNull
    public final android.widget.ImageView songImage;
    @NonNull
    public final android.widget.TextView songNameText;

    /**
     * Takes twelve views in a fixed order, and MainBinding must pass them in exactly this order.
     * Several share the ConstraintLayout or ImageView type, so swapping two of them would still
     * compile but bind the wrong view.
     */
    public BaseMainBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.gms.ads.AdView adView
        , androidx.constraintlayout.widget.ConstraintLayout bottomLayout
        , nl.joery.animatedbottombar.AnimatedBottomBar bottomMenu
        , android.widget.FrameLayout fragmentContainer
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , android.widget.SeekBar musicSeek
        , android.widget.ImageView openNowPlaying
        , androidx.constraintlayout.widget.ConstraintLayout openNowPlayingLayout
        , androidx.coordinatorlayout.widget.CoordinatorLayout placeSnackBar
        , android.widget.ImageButton playPauseButton
        , android.widget.ImageView songImage
        , android.widget.TextView songNameText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adView = adView;
        this.bottomLayout = bottomLayout;
        this.bottomMenu = bottomMenu;
        this.fragmentContainer = fragmentContainer;
        this.rootLayout = rootLayout;
        this.musicSeek = musicSeek;
        this.openNowPlaying = openNowPlaying;
        this.openNowPlayingLayout = openNowPlayingLayout;
        this.placeSnackBar = placeSnackBar;
        this.playPauseButton = playPauseButton;
        this.songImage = songImage;
        this.songNameText = songNameText;
    }
}
