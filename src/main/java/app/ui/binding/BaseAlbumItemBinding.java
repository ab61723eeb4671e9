/*
 * Holds the five view references of an album row and its current data object. The subclass that
 * does the binding supplies setData. The view fields are final and assigned once in the
 * constructor.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class BaseAlbumItemBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final androidx.cardview.widget.CardView cardView;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
    @NonNull
    public final android.widget.TextView numberOfSongs;
    @NonNull
    public final android.widget.ImageView imageView;
    // variables
    public app.ui.artist.AlbumItem.AlbumViewDetails mData;

    /**
     * Forwards the local field count to ViewDataBinding, which uses it to track observed fields;
     * the subclass passes the views already cast.
     */
    public BaseAlbumItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView titleText
        , androidx.cardview.widget.CardView cardView
        , androidx.constraintlayout.widget.ConstraintLayout contentLayout
        , android.widget.TextView numberOfSongs
        , android.widget.ImageView imageView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.cardView = cardView;
        this.contentLayout = contentLayout;
        this.numberOfSongs = numberOfSongs;
        this.imageView = imageView;
    }
    /**
     * AlbumItemBinding implements this by storing the value in mData, registering it for change
     * events and requesting a rebind.
     */
    public abstract void setData(@Nullable app.ui.artist.AlbumItem.AlbumViewDetails Data);
    @Nullable
    public app.ui.artist.AlbumItem.AlbumViewDetails getData() {
        return mData;
    }
}
