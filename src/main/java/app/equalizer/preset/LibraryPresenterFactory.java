/*
 * Creates a LibraryPresenter, whose constructor itself performs the injection.
 */
package app.equalizer.preset;

import com.velvanex.musicvault.EdgePlayerApplication;

public final class LibraryPresenterFactory {
    public static LibraryPresenter create(EdgePlayerApplication application) {
        return new LibraryPresenter(application);
    }
}
