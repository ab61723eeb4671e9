/*
 * Turns a tap in a song sort popup into a call to the LocalListFragment presenter's
 * setSongSortOrder, choosing among six SortOptions orders by menu item id. The listener keeps no
 * state besides the fragment it reports to.
 */
package app.equalizer.ui;

import android.view.MenuItem;
import android.widget.PopupMenu;

import app.ui.dialog.SortOptions;

import com.edgeplayer.music.R;

public final class SongSortMenuListener implements PopupMenu.OnMenuItemClickListener {
    public final LocalListFragment fragment;

    public SongSortMenuListener(LocalListFragment localListFragment) {
        this.fragment = localListFragment;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        // A null item fails here, before the presenter is touched.
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(menuItem, "it");
        switch (menuItem.getItemId()) {
            case R.id.album:
                this.fragment.getPresenter().setSongSortOrder(SortOptions.orders.getAlbumOrder());
                break;
            case R.id.artist:
                this.fragment.getPresenter().setSongSortOrder(SortOptions.orders.getArtistOrder());
                break;
            case R.id.az:
                this.fragment.getPresenter().setSongSortOrder(SortOptions.orders.getTitleAscending());
                break;
            case R.id.duration:
                this.fragment.getPresenter().setSongSortOrder(SortOptions.orders.getDurationDescending());
                break;
            case R.id.year:
                this.fragment.getPresenter().setSongSortOrder(SortOptions.orders.getYearDescending());
                break;
            case R.id.za:
                this.fragment.getPresenter().setSongSortOrder(SortOptions.orders.getTitleDescending());
                break;
            // Unknown ids are ignored, whereas the song select screen's SongSortMenuItemListener
            // falls back to title ascending.
            default:
                break;
        }
        // Always false, so the event counts as unhandled.
        return false;
    }
}
