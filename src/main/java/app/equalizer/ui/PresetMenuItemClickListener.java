package app.equalizer.ui;

import android.view.MenuItem;
import android.view.View;
import android.widget.ImageButton;
import android.widget.PopupMenu;
import android.widget.TextView;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Finds the tapped item by matching its title against the presenter's preset names. A title not in
 * the list gives index -1, which is still passed to savePresetIndex and applyPreset.
 */
public final class PresetMenuItemClickListener implements PopupMenu.OnMenuItemClickListener {
    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        List presetNames = this.equalizerFragment.getPresenter().getPresetNames();
        int index = CollectionsKt.indexOf(presetNames, menuItem.getTitle());
        TextView textView = EqualizerFragment.getBinding(this.equalizerFragment).currentPreset;
        StringBuilder sb = new StringBuilder();
        sb.append("preset : ");
        sb.append(menuItem.getTitle());
        textView.setText(sb.toString());
        this.equalizerFragment.getPresenter().savePresetIndex(index);
        this.equalizerFragment.applyPreset(index);
        ImageButton imageButton = EqualizerFragment.getBinding(this.equalizerFragment).savePreset;
        // The save button is hidden but keeps its space in the layout.
        imageButton.setVisibility(View.INVISIBLE);
        return true;
    }

    public PresetMenuItemClickListener(EqualizerFragment equalizerFragment) {
        this.equalizerFragment = equalizerFragment;
    }

    public final EqualizerFragment equalizerFragment;
}
