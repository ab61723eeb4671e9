package app.equalizer.ui;

import android.widget.ImageView;

import app.sparkbutton.view.ImageStateListener;
import com.edgeplayer.music.R;

/**
 * Checked enables the edge through the presenter. Unchecked first calls onPauseFile with the
 * turned-off message, then disables the edge.
 */
public final class EdgeStateListener implements ImageStateListener {
    @Override
    public final void applyImageState(ImageView view, boolean checked) {
        if (checked) {
            EdgeFragment edgeFragment = this.fragment;
            edgeFragment.getPresenter().checkOverlayPermission();
            return;
        }
        EdgeFragment edgeFragment2 = this.fragment;
        edgeFragment2.onPauseFile(edgeFragment2.getString(R.string.edge_was_turned_off));
        EdgeFragment edgeFragment3 = this.fragment;
        edgeFragment3.getPresenter().onStartEdge();
    }

    public EdgeStateListener(EdgeFragment edgeFragment) {
        this.fragment = edgeFragment;
    }

    public final EdgeFragment fragment;
}
