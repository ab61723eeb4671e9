package app.equalizer.ui;

import android.view.View;
import android.widget.PopupMenu;

/**
 * menuHolder.a must hold a PopupMenu by click time, or the cast throws.
 */
public final class ArtistSortMenuOpener implements View.OnClickListener {
    public final h.b.b.n_2 menuHolder;

    public ArtistSortMenuOpener(h.b.b.n_2 holder) {
        this.menuHolder = holder;
    }

    @Override
    public final void onClick(View view) {
        ((PopupMenu) this.menuHolder.a).show();
    }
}
