/*
 * Builds a MusicTagEditPresenter for the given application; each call returns a new instance.
 */
package app.library.songs;

import com.velvanex.musicvault.EdgePlayerApplication;

public final class MusicTagEditPresenterFactory {

    public static MusicTagEditPresenter create(EdgePlayerApplication application) {
        return new MusicTagEditPresenter(application);
    }
}
