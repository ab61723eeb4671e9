/*
 * Applies a song sort choice from the popup built by SortMenuOpener. It reaches the
 * SongSelectFragment through the opener's fragment field and passes one of six SortOptions orders
 * to the presenter's saveSortOrder.
 */
package app.ui.playlist.songselect;

import android.view.MenuItem;
import android.widget.PopupMenu;

import app.ui.dialog.SortOptions;

import com.edgeplayer.music.R;

public final class SongSortMenuItemListener implements PopupMenu.OnMenuItemClickListener {
    public final SortMenuOpener opener;

    public SongSortMenuItemListener(SortMenuOpener sortMenuOpener) {
        this.opener = sortMenuOpener;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        // Fails on a null item before any order is saved.
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(menuItem, "it");
        switch (menuItem.getItemId()) {
            case R.id.album:
                this.opener.fragment.getPresenter().saveSortOrder(SortOptions.orders.getAlbumOrder());
                break;
            case R.id.artist:
                this.opener.fragment.getPresenter().saveSortOrder(SortOptions.orders.getArtistOrder());
                break;
            case R.id.az:
                this.opener.fragment.getPresenter().saveSortOrder(SortOptions.orders.getTitleAscending());
                break;
            case R.id.duration:
                this.opener.fragment.getPresenter().saveSortOrder(SortOptions.orders.getDurationDescending());
                break;
            case R.id.year:
                this.opener.fragment.getPresenter().saveSortOrder(SortOptions.orders.getYearDescending());
                break;
            case R.id.za:
                this.opener.fragment.getPresenter().saveSortOrder(SortOptions.orders.getTitleDescending());
                break;
            default:
                // Unlike the library screen's SongSortMenuListener, an unrecognised id is not
                // ignored here: it saves title ascending, so every tap stores some order.
                this.opener.fragment.getPresenter().saveSortOrder(SortOptions.orders.getTitleAscending());
                break;
        }
        // Returns false for every item, handled or not.
        return false;
    }
}
