/*
 * Writes the given MainActivityProvider straight into an AlbumInsideArtistItem's activityUtils
 * field, replacing any earlier value.
 */
package app.ui.artist;

import app.ui.dialog.MainActivityProvider;

public final class AlbumInsideArtistItemMembersInjector {

    public static void injectNavigator(AlbumInsideArtistItem instance, MainActivityProvider activityUtils) {
        instance.activityUtils = activityUtils;
    }
}
