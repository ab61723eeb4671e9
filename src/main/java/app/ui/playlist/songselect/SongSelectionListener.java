/*
 * Handles taps on the song select list, keeping each row's selected flag, the presenter's selected
 * ids and the adapter's redraws in step. In favorites mode, the presenter's stored position tracks
 * the one selected row, so it can be cleared when another is tapped. Otherwise each tap toggles
 * its own song independently. Rows that are not SongSelectorItem holders are ignored.
 */
package app.ui.playlist.songselect;

import android.view.View;

import app.ui.artist.SongSelectorItem;

public final class SongSelectionListener implements eu.davidea.flexibleadapter.FlexibleAdapter.OnItemClickListener {
    public final SongSelectFragment fragment;

    public SongSelectionListener(SongSelectFragment songSelectFragment) {
        this.fragment = songSelectFragment;
    }

    @Override
    public final boolean onItemClick(View view, int i) {
        eu.davidea.flexibleadapter.items.IFlexible item = this.fragment.getFlexibleAdapter().getItem(i);
        if ((item instanceof eu.davidea.flexibleadapter.items.IHolder) && (item instanceof SongSelectorItem)) {
            if (this.fragment.getPresenter().isFavorites()) {
                // Only one song may be selected at a time here
                if (i == this.fragment.getPresenter().getPosition()) {
                    SongSelectorItem songItem = (SongSelectorItem) item;
                    if (songItem.getViewDetails().isSelected()) {
                        this.fragment.getPresenter().getSelectedIds().clear();
                    } else {
                        this.fragment.getPresenter().getSelectedIds().clear();
                        this.fragment.getPresenter().addSelection(songItem.getViewDetails().getId());
                    }
                    // Flipped only after the id bookkeeping above, which reads the old flag to
                    // choose its branch.
                    songItem.getViewDetails().setSelected(!songItem.getViewDetails().isSelected());
                    this.fragment.getFlexibleAdapter().notifyItemChanged(i);
                    this.fragment.getPresenter().setPosition(i);
                } else {
                    // Example: row 2 selected, user taps row 5. Row 2 is cleared and row 5 is set,
                    // the ids become just row 5's song id, rows 2 and 5 are redrawn, and the
                    // position becomes 5.
                    eu.davidea.flexibleadapter.items.IFlexible previousItem = this.fragment.getFlexibleAdapter().getItem(this.fragment.getPresenter().getPosition());
                    if ((previousItem instanceof eu.davidea.flexibleadapter.items.IHolder) && (previousItem instanceof SongSelectorItem)) {
                        ((SongSelectorItem) previousItem).getViewDetails().setSelected(false);
                    }
                    SongSelectorItem songItem = (SongSelectorItem) item;
                    songItem.getViewDetails().setSelected(true);
                    this.fragment.getPresenter().getSelectedIds().clear();
                    this.fragment.getPresenter().addSelection(songItem.getViewDetails().getId());
                    // Must run before setPosition below, while the position still names the
                    // previously selected row that needs redrawing.
                    this.fragment.getFlexibleAdapter().notifyItemChanged(this.fragment.getPresenter().getPosition());
                    this.fragment.getFlexibleAdapter().notifyItemChanged(i);
                    this.fragment.getPresenter().setPosition(i);
                }
            } else {
                // Outside favorites mode, each tap adds or removes only this song's id, leaving
                // other selections intact.
                SongSelectorItem songItem = (SongSelectorItem) item;
                if (songItem.getViewDetails().isSelected()) {
                    this.fragment.getPresenter().removeSelection(songItem.getViewDetails().getId());
                } else {
                    this.fragment.getPresenter().addSelection(songItem.getViewDetails().getId());
                }
                songItem.getViewDetails().setSelected(!songItem.getViewDetails().isSelected());
                this.fragment.getFlexibleAdapter().notifyItemChanged(i);
            }
        }
        return false;
    }
}
