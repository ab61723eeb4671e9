/*
 * Builds a SongListPresenter for the given application; each call makes a new instance.
 */
package app.library.songs;

import com.velvanex.musicvault.EdgePlayerApplication;

public final class LocalMusicPresenterFactory {

    public static SongListPresenter create(EdgePlayerApplication application) {
        return new SongListPresenter(application);
    }
}
