/*
 * Holds the six views of a song row and its SongViewDetails data. SongMetaItemBinding implements
 * setData and drives the card visibility and two text views from it.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class BaseSongMetaItemBinding extends ViewDataBinding {
    @NonNull
    public final androidx.cardview.widget.CardView cardView;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
    @NonNull
    public final android.widget.ImageView badgeImage;
    @NonNull
    public final android.widget.TextView songMetaText;
    @NonNull
    public final android.widget.TextView subtitleText;
    @NonNull
    public final android.widget.TextView songNumber;
    // variables
    public app.ui.artist.SongItem.SongViewDetails mData;

    /**
     * SongMetaItemBinding fills the parameters in order from slots 2, 0, 4, 5, 3 and 1, so
     * songNumber is slot 1 and subtitleText is slot 3.
     */
    public BaseSongMetaItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.cardview.widget.CardView cardView
        , androidx.constraintlayout.widget.ConstraintLayout contentLayout
        , android.widget.ImageView badgeImage
        , android.widget.TextView songMetaText
        , android.widget.TextView subtitleText
        , android.widget.TextView songNumber
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.contentLayout = contentLayout;
        this.badgeImage = badgeImage;
        this.songMetaText = songMetaText;
        this.subtitleText = subtitleText;
        this.songNumber = songNumber;
    }
    /**
     * There is no getter, so the current value is read from mData.
     */
    public abstract void setData(@Nullable app.ui.artist.SongItem.SongViewDetails Data);
}
