/*
 * Maps pager positions 0 to 3 onto the library tabs in this order: all songs, album, artist and
 * playlist. Each tab is backed by a LocalListFragment created with that tab's label.
 * getPageFragment and getPageType use the same position-to-label order, so a page's fragment is
 * built with the label its type reports. Any other position falls back to all songs.
 */
package app.equalizer.preset;

import com.velvanex.musicvault.EdgePlayerApplication;

import app.base.BaseFragment;
import app.equalizer.ui.LocalListFragment;
import app.screens.view.PanelMarker;
import app.screens.view.SearchViewFactory;
import app.ui.dialog.AppPrefs;

public final class LibraryPagerAdapter extends SearchViewFactory implements PanelMarker {

    public EdgePlayerApplication application;

    public BaseFragment getPageFragment(int position) {
        switch(position) {
            case 0:
                return LocalListFragment.Companion.newInstance(AppPrefs.accessor.getAllSongsLabel());
            case 1:
                return LocalListFragment.Companion.newInstance(AppPrefs.accessor.getAlbumLabel());
            case 2:
                return LocalListFragment.Companion.newInstance(AppPrefs.accessor.getArtistLabel());
            case 3:
                return LocalListFragment.Companion.newInstance(AppPrefs.accessor.getPlaylistLabel());
            // Out-of-range positions such as -1 or 4 reuse the all-songs tab, matching the default
            // in getPageType.
            default:
                return LocalListFragment.Companion.newInstance(AppPrefs.accessor.getAllSongsLabel());
        }
    }

    public String getPageType(int position) {
        switch(position) {
            case 0:
                return AppPrefs.accessor.getAllSongsLabel();
            case 1:
                return AppPrefs.accessor.getAlbumLabel();
            case 2:
                return AppPrefs.accessor.getArtistLabel();
            case 3:
                return AppPrefs.accessor.getPlaylistLabel();
            default:
                return AppPrefs.accessor.getAllSongsLabel();
        }
    }

    public LibraryPagerAdapter(EdgePlayerApplication application) {
        super();
        this.application = application;

        // Injection goes through the stored application field, so the field must be assigned
        // first.
        this.application.getApplicationComponent().inject(this);
    }
}
