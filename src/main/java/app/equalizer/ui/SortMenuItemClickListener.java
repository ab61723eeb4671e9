/*
 * Maps each choice in the sort popup menu to a sort order and hands that order to the fragment's
 * presenter.
 */
package app.equalizer.ui;

import android.view.MenuItem;
import android.widget.PopupMenu;

import app.ui.dialog.SortOptions;
import com.edgeplayer.music.R;
import kotlin.jvm.internal.Intrinsics;

public final class SortMenuItemClickListener implements PopupMenu.OnMenuItemClickListener {

    public final LocalTypeDetailsFragment fragment;

    public SortMenuItemClickListener(LocalTypeDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem it) {
        // Throws if the menu item is null.
        Intrinsics.checkParameterIsNotNull(it, "it");
        // Album and artist use their own orders, az and za give title ascending and descending,
        // and duration and year both sort descending.
        switch (it.getItemId()) {
            case R.id.album:
                fragment.getPresenter().setSortOrder(SortOptions.orders.getAlbumOrder());
                break;
            case R.id.artist:
                fragment.getPresenter().setSortOrder(SortOptions.orders.getArtistOrder());
                break;
            case R.id.az:
                fragment.getPresenter().setSortOrder(SortOptions.orders.getTitleAscending());
                break;
            case R.id.duration:
                fragment.getPresenter().setSortOrder(SortOptions.orders.getDurationDescending());
                break;
            case R.id.year:
                fragment.getPresenter().setSortOrder(SortOptions.orders.getYearDescending());
                break;
            case R.id.za:
                fragment.getPresenter().setSortOrder(SortOptions.orders.getTitleDescending());
                break;
        }
        // Items with other ids fall through without changing the order. False is returned in every
        // case, which tells PopupMenu the click was not consumed.
        return false;
    }
}
