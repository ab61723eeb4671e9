/*
 * Holds six view references for a welcome screen: four images, a button and the root layout. The
 * constructor forwards the binding component, root and observable field count to ViewDataBinding,
 * then stores each view in a final field. With no variables declared, the binding carries no state
 * beyond these views.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class WelcomeBinding extends ViewDataBinding {

    public final ImageView spotifyImage;
    public final ImageView youtubeImage;
    public final ConstraintLayout rootLayout;
    public final ImageView localImage;
    public final Button welcomeButton;
    public final ImageView appImage;


    // Constructor
    public WelcomeBinding(Object bindingComponent,
                             View root,
                             int localFieldCount,
                             ImageView spotifyImage,
                             ImageView youtubeImage,
                             ConstraintLayout rootLayout,
                             ImageView localImage,
                             Button welcomeButton,
                             ImageView appImage) {
        super(bindingComponent, root, localFieldCount);
        this.spotifyImage = spotifyImage;
        this.youtubeImage = youtubeImage;
        this.rootLayout = rootLayout;
        this.localImage = localImage;
        this.welcomeButton = welcomeButton;
        this.appImage = appImage;
    }

}
