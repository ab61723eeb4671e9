/*
 * Adds no methods of its own to PlayerCallbacks; SearchViewHelper passes a view to onPauseDefault.
 */
package app.screens.view;

import app.ui.callbacks.PlayerCallbacks;

public interface SearchView extends PlayerCallbacks {

    public static final class SearchViewHelper {

        public static void applyDefaults(SearchView view) {
            PlayerCallbackDefaults.onPauseDefault(view);
        }

    }
}
