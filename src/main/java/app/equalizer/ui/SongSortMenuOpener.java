/*
 * On each click, reshows the single PopupMenu given to the constructor, so its items and item
 * listener must be set up before the first click.
 */
package app.equalizer.ui;

import android.view.View;
import android.widget.PopupMenu;

/**
 * Shows the given PopupMenu on click.
 */
public final class SongSortMenuOpener implements View.OnClickListener {
    public final PopupMenu menuHolder;

    public SongSortMenuOpener(PopupMenu holder) {
        this.menuHolder = holder;
    }

    @Override
    public final void onClick(View view) {
        this.menuHolder.show();
    }
}
