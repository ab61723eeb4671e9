package app.library.songs;

import com.velvanex.musicvault.EdgePlayerApplication;

import app.inject.Factory;

public final class LocalMusicPresenterFactory implements Factory<SongListPresenter> {

    /**
     * Builds a new presenter on every call.
     */
    public static SongListPresenter create(EdgePlayerApplication application) {
        return new SongListPresenter(application);
    }
}
