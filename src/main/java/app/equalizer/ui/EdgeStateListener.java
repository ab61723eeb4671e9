/*
 * Reacts to the edge toggle. Turning it on asks the presenter to check the overlay permission.
 * Turning it off first shows the edge-turned-off text through onPauseFile and then tells the
 * presenter to disable the edge.
 */
package app.equalizer.ui;

import android.widget.ImageView;

import app.sparkbutton.view.ImageStateListener;
import com.edgeplayer.music.R;

public final class EdgeStateListener implements ImageStateListener {
    @Override
    public final void applyImageState(ImageView view, boolean checked) {
        if (checked) {
            this.fragment.getPresenter().checkOverlayPermission();
            return;
        }
        this.fragment.onPauseFile(this.fragment.getString(R.string.edge_was_turned_off));
        this.fragment.getPresenter().disableEdge();
    }

    public EdgeStateListener(EdgeFragment edgeFragment) {
        this.fragment = edgeFragment;
    }

    public final EdgeFragment fragment;
}
