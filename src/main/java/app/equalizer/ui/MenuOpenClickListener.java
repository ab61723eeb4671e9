/*
 * Shows the fragment's sort popup menu on click. If getSortMenu returns null, the click does
 * nothing and no error is raised.
 */
package app.equalizer.ui;

import android.view.View;
import android.widget.PopupMenu;

public final class MenuOpenClickListener implements View.OnClickListener {

    public final LocalTypeDetailsFragment fragment;

    public MenuOpenClickListener(LocalTypeDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View it) {
        PopupMenu sortMenu = fragment.getSortMenu();
        if (sortMenu != null) {
            sortMenu.show();
        }
    }
}
