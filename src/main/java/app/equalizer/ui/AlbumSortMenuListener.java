/*
 * Turns a tap in an album sort popup into a sort order on the fragment's presenter: the menu item
 * id picks one of five AlbumSortOrder values, and setAlbumSortOrder receives it.
 */
package app.equalizer.ui;

import android.view.MenuItem;
import android.widget.PopupMenu;

import app.ui.dialog.AlbumSortOrder;

import com.edgeplayer.music.R;

public final class AlbumSortMenuListener implements PopupMenu.OnMenuItemClickListener {
    public final LocalListFragment fragment;

    public AlbumSortMenuListener(LocalListFragment localListFragment) {
        this.fragment = localListFragment;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        // Throws before the switch if a null item is delivered, so no sort order changes in that
        // case.
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(menuItem, "it");
        switch (menuItem.getItemId()) {
            case R.id.artist:
                this.fragment.getPresenter().setAlbumSortOrder(AlbumSortOrder.INSTANCE.getArtistName());
                break;
            case R.id.az:
                this.fragment.getPresenter().setAlbumSortOrder(AlbumSortOrder.INSTANCE.getAlbumKey());
                break;
            case R.id.number_of_songs:
                this.fragment.getPresenter().setAlbumSortOrder(AlbumSortOrder.INSTANCE.getNumSongsDesc());
                break;
            case R.id.year:
                this.fragment.getPresenter().setAlbumSortOrder(AlbumSortOrder.INSTANCE.getMinYearDesc());
                break;
            case R.id.za:
                this.fragment.getPresenter().setAlbumSortOrder(AlbumSortOrder.INSTANCE.getAlbumKeyDesc());
                break;
            // Ids not listed above leave the current album order untouched.
            default:
                break;
        }
        // Returns false even after acting on an item, so the click is reported as not consumed.
        return false;
    }
}
