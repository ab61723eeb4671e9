/*
 * Holds direct references to the views of a circular-avatar list item, plus a presenter variable
 * for that item. The constructor passes the binding component, root and observable field count to
 * ViewDataBinding, then stores each view once. Callers reach the views through these final fields
 * instead of looking them up by id.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

import app.ui.artist.AlbumInsideArtistItem.AlbumInsideArtistViewDetails;

public abstract class CircleItemBinding extends ViewDataBinding {

    public final TextView titleText;
    public final CardView cardView;
    public final ConstraintLayout rootLayout;
    public final TextView numberOfSongs;
    public final CircleImageView avatarImage;
    /**
     * Unlike the view fields this one is not final; subclasses supply setPresenter to assign it.
     */
    public AlbumInsideArtistViewDetails presenter;


    // Constructor
    public CircleItemBinding(Object bindingComponent,
                                View root,
                                int localFieldCount,
                                TextView titleText,
                                CardView cardView,
                                ConstraintLayout rootLayout,
                                TextView numberOfSongs,
                                CircleImageView avatarImage) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.cardView = cardView;
        this.rootLayout = rootLayout;
        this.numberOfSongs = numberOfSongs;
        this.avatarImage = avatarImage;
    }

    public abstract void setPresenter(AlbumInsideArtistViewDetails presenter);

}
