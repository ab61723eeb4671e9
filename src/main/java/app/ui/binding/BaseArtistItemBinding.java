/*
 * Holds the four view references of an artist row and its current data object. A subclass supplies
 * setData, and the views are final and assigned once in the constructor.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class BaseArtistItemBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView artistMetaText;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
    @NonNull
    public final android.widget.TextView artistNameText;
    @NonNull
    public final android.widget.TextView metaText;
    // variables
    public app.ui.artist.ArtistPlaylistItem.ArtistPlaylistViewDetails mData;

    /**
     * Parameter order differs from field order, so callers must match by name; ArtistItemBinding
     * passes index 3 for artistMetaText and index 1 for metaText.
     */
    public BaseArtistItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView artistMetaText
        , android.widget.TextView artistNameText
        , androidx.constraintlayout.widget.ConstraintLayout contentLayout
        , android.widget.TextView metaText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.artistMetaText = artistMetaText;
        this.contentLayout = contentLayout;
        this.artistNameText = artistNameText;
        this.metaText = metaText;
    }
    /**
     * ArtistItemBinding stores the value, registers it for change events and requests a rebind.
     */
    public abstract void setData(@Nullable app.ui.artist.ArtistPlaylistItem.ArtistPlaylistViewDetails Data);
    @Nullable
    public app.ui.artist.ArtistPlaylistItem.ArtistPlaylistViewDetails getData() {
        return mData;
    }
}
