/*
 * Base type for a layout made of a card holding a song image. It exposes the three views as final
 * fields that the constructor fills once, after handing the binding component, root and observable
 * field count to ViewDataBinding. It declares no variables, so nothing here changes after
 * construction.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class SongImageBinding extends ViewDataBinding {

    public final CardView imageCardView;
    public final ConstraintLayout rootLayout;
    public final ImageView songImage;


    // Constructor
    public SongImageBinding(Object bindingComponent,
                               View root,
                               int localFieldCount,
                               CardView imageCardView,
                               ConstraintLayout rootLayout,
                               ImageView songImage) {
        super(bindingComponent, root, localFieldCount);
        this.imageCardView = imageCardView;
        this.rootLayout = rootLayout;
        this.songImage = songImage;
    }

}
