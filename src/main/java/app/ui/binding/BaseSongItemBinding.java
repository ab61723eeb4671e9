/*
 * Holds the seven views of a song selector row and its SongSelectorViewDetails data.
 * SongItemBinding implements setData and writes the badge visibility and the title and subtitle
 * text.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class BaseSongItemBinding extends ViewDataBinding {
    @NonNull
    public final androidx.cardview.widget.CardView cardView;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
    @NonNull
    public final android.widget.ImageView badgeImage;
    @NonNull
    public final android.widget.ImageView songImage;
    @NonNull
    public final android.widget.TextView songMetaText;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final android.widget.TextView subtitleText;
    // variables
    public app.ui.artist.SongSelectorItem.SongSelectorViewDetails mData;

    /**
     * Parameters and fields share one order. SongItemBinding fills them from slots 4, 0, 2, 5, 6,
     * 3 and 1, in that order.
     */
    public BaseSongItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.cardview.widget.CardView cardView
        , androidx.constraintlayout.widget.ConstraintLayout contentLayout
        , android.widget.ImageView badgeImage
        , android.widget.ImageView songImage
        , android.widget.TextView songMetaText
        , android.widget.TextView titleText
        , android.widget.TextView subtitleText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.contentLayout = contentLayout;
        this.badgeImage = badgeImage;
        this.songImage = songImage;
        this.songMetaText = songMetaText;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
    /**
     * There is no getter; mData holds the last value the subclass stored.
     */
    public abstract void setData(@Nullable app.ui.artist.SongSelectorItem.SongSelectorViewDetails Data);
}
