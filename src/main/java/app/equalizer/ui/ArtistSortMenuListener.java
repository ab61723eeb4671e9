/*
 * Maps a tap in an artist sort popup on a LocalListFragment to one of four ArtistSortOrder values
 * by menu item id and passes it to the presenter's setArtistSortOrder.
 */
package app.equalizer.ui;

import android.view.MenuItem;
import android.widget.PopupMenu;

import app.ui.dialog.ArtistSortOrder;

import com.edgeplayer.music.R;

public final class ArtistSortMenuListener implements PopupMenu.OnMenuItemClickListener {
    public final LocalListFragment fragment;

    public ArtistSortMenuListener(LocalListFragment localListFragment) {
        this.fragment = localListFragment;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        // Throws if a null item is delivered, before any sort order changes.
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(menuItem, "it");
        switch (menuItem.getItemId()) {
            case R.id.az:
                this.fragment.getPresenter().setArtistSortOrder(ArtistSortOrder.INSTANCE.getArtistKey());
                break;
            case R.id.number_of_album:
                this.fragment.getPresenter().setArtistSortOrder(ArtistSortOrder.INSTANCE.getAlbumCountDesc());
                break;
            case R.id.number_of_songs:
                this.fragment.getPresenter().setArtistSortOrder(ArtistSortOrder.INSTANCE.getTrackCountDesc());
                break;
            case R.id.za:
                this.fragment.getPresenter().setArtistSortOrder(ArtistSortOrder.INSTANCE.getArtistKeyDesc());
                break;
            // Any id other than the four above leaves the artist order as it was.
            default:
                break;
        }
        // The result is false for every item, so the click is never reported as consumed.
        return false;
    }
}
