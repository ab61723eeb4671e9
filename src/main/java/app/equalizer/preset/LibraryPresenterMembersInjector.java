/*
 * Assigns the RxMultiStringValues dependency to a LibraryPresenter field, which
 * observeCreatePlaylist later subscribes to.
 */
package app.equalizer.preset;

import com.velvanex.musicvault.utils.RxMultiStringValues;

public final class LibraryPresenterMembersInjector {
    public static void injectMultiStringValues(LibraryPresenter presenter, RxMultiStringValues rxMultiStringValues) {
        presenter.multiStringValues = rxMultiStringValues;
    }
}
