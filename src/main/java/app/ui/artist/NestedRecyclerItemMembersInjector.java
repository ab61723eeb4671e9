/*
 * Writes the given MainActivityProvider straight into a NestedRecyclerItem's activityUtils field,
 * replacing any earlier value.
 */
package app.ui.artist;

import app.ui.dialog.MainActivityProvider;

public final class NestedRecyclerItemMembersInjector {

    public static void injectNavigator(NestedRecyclerItem instance, MainActivityProvider activityUtils) {
        instance.activityUtils = activityUtils;
    }
}
