/*
 * Holds the menu's view references and its nullable dark-theme value for a subclass that does the
 * binding. Each view arrives through the constructor and stays fixed; the subclass implements
 * setDarkTheme and reads mDarkTheme when it rebinds.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class SongMenuBindingBase extends ViewDataBinding {

    /**
     * Container of the add-to-playlist row; SongMenuBinding stores it but applies no theme value
     * to it.
     */
    @NonNull
    public final ConstraintLayout addToPlaylist;

    @NonNull
    public final ImageView addToPlaylistIcon;

    @NonNull
    public final TextView addToPlaylistText;

    @NonNull
    public final ImageView albumIcon;

    @NonNull
    public final TextView albumText;

    @NonNull
    public final ImageView artistIcon;

    @NonNull
    public final TextView artistText;

    @NonNull
    public final ImageView equalizerIcon;

    @NonNull
    public final TextView equalizerText;

    @NonNull
    public final ImageView shareIcon;

    @NonNull
    public final TextView shareText;

    @NonNull
    public final ImageView sleepTimerIcon;

    @NonNull
    public final TextView sleepTimerText;

    /**
     * The only container whose appearance the theme changes: SongMenuBinding sets its background
     * colour.
     */
    @NonNull
    public final ConstraintLayout rowTop;

    /**
     * rowOpenAlbum through rowSleepTimer are held as containers only; the theme colours the icon
     * and text fields, not these.
     */
    @NonNull
    public final ConstraintLayout rowOpenAlbum;

    @NonNull
    public final ConstraintLayout rowOpenArtist;

    @NonNull
    public final ConstraintLayout rowOpenEqualizer;

    @NonNull
    public final ConstraintLayout rowShareSong;

    @NonNull
    public final ConstraintLayout rowSleepTimer;

    /**
     * Raw theme value; binding reads null as light mode. It is public, and writing it directly
     * skips the dirty flag, so no rebind follows.
     */
    @Bindable
    public Boolean mDarkTheme;

    /**
     * Arguments must arrive in exactly this order; SongMenuBinding passes array slots by position,
     * so reordering parameters of the same type would swap views without any error.
     */
    public SongMenuBindingBase(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout addToPlaylist, ImageView addToPlaylistIcon, TextView addToPlaylistText, ImageView equalizerIcon, TextView equalizerText, ConstraintLayout rowTop, ConstraintLayout rowOpenAlbum, ImageView albumIcon, TextView albumText, ConstraintLayout rowOpenArtist, ImageView artistIcon, TextView artistText, ConstraintLayout rowOpenEqualizer, ConstraintLayout rowShareSong, ImageView shareIcon, TextView shareText, ConstraintLayout rowSleepTimer, ImageView sleepTimerIcon, TextView sleepTimerText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addToPlaylist = addToPlaylist;
        this.addToPlaylistIcon = addToPlaylistIcon;
        this.addToPlaylistText = addToPlaylistText;
        this.equalizerIcon = equalizerIcon;
        this.equalizerText = equalizerText;
        this.rowTop = rowTop;
        this.rowOpenAlbum = rowOpenAlbum;
        this.albumIcon = albumIcon;
        this.albumText = albumText;
        this.rowOpenArtist = rowOpenArtist;
        this.artistIcon = artistIcon;
        this.artistText = artistText;
        this.rowOpenEqualizer = rowOpenEqualizer;
        this.rowShareSong = rowShareSong;
        this.shareIcon = shareIcon;
        this.shareText = shareText;
        this.rowSleepTimer = rowSleepTimer;
        this.sleepTimerIcon = sleepTimerIcon;
        this.sleepTimerText = sleepTimerText;
    }

    public abstract void setDarkTheme(@Nullable Boolean darkTheme);
    /**
     * Returns the stored value as is, which stays null until setDarkTheme is called, even though
     * binding treats null as false.
     */
    @Nullable
    public Boolean isDarkTheme() {
        return mDarkTheme;
    }
}
