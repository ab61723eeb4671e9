/*
 * Declares a callback that applies the liked or unliked look to an image view.
 */
package app.sparkbutton.view;

import android.widget.ImageView;

public interface ImageStateListener {
    void applyImageState(ImageView imageView, boolean isLiked);
}
