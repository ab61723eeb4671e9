/*
 * Static setters that give a SearchFragment its LibraryPagerAdapter presenter and its
 * MainActivityProvider by assigning the fragment's fields directly, overwriting any earlier value.
 */
package app.equalizer.ui;

import app.ui.dialog.MainActivityProvider;
import app.equalizer.preset.LibraryPagerAdapter;

public final class ArtistFragmentMembersInjector {
    public static void injectFilterPresenter(SearchFragment searchFragment, LibraryPagerAdapter presenter) {
        searchFragment.presenter = presenter;
    }

    public static void injectNavigator(SearchFragment searchFragment, MainActivityProvider activityUtils) {
        searchFragment.activityUtils = activityUtils;
    }
}
