/*
 * Shows the equalizer fragment's preset popup menu on click. The menu is fetched on each click,
 * and if it is null the click does nothing.
 */
package app.equalizer.ui;

import android.view.View;
import android.widget.PopupMenu;

public final class PresetMenuOpenClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        PopupMenu popupMenu = EqualizerFragment.getPopupMenu(this.equalizerFragment);
        if (popupMenu != null) {
            popupMenu.show();
        }
    }

    public PresetMenuOpenClickListener(EqualizerFragment equalizerFragment) {
        this.equalizerFragment = equalizerFragment;
    }

    public final EqualizerFragment equalizerFragment;
}
