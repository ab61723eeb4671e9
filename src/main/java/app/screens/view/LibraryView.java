/*
 * Adds library-section, filter, item-list and activity calls to PlayerCallbacks; LibraryViewHelper
 * has one static method, which passes a view to onPauseDefault.
 */
package app.screens.view;

import java.util.List;

import androidx.fragment.app.FragmentActivity;

import app.ui.callbacks.PlayerCallbacks;
import eu.davidea.flexibleadapter.items.IFlexible;

public interface LibraryView extends PlayerCallbacks {

    void showLibraryEmpty();
    void showAlbums();
    void showArtists();
    void showPlaylists();
    void showFilter(String albums);
    /**
     * The wildcard accepts a List whose element type is any IFlexible subtype, so callers need no
     * cast.
     */
    void setItems(List<? extends IFlexible<?>> iFlexibles);
    FragmentActivity getActivity();

    public static final class LibraryViewHelper {

        public static void applyDefaults(LibraryView view) {
            PlayerCallbackDefaults.onPauseDefault(view);
        }

    }
}
