package app.library.songs;

import com.velvanex.musicvault.EdgePlayerApplication;

import app.inject.Factory;

public final class MusicTagEditPresenterFactory implements Factory<MusicTagEditPresenter> {

    /**
     * Builds a new presenter on every call.
     */
    public static MusicTagEditPresenter create(EdgePlayerApplication application) {
        return new MusicTagEditPresenter(application);
    }
}
