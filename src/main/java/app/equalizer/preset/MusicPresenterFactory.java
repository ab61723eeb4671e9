package app.equalizer.preset;

import com.velvanex.musicvault.EdgePlayerApplication;

public final class MusicPresenterFactory implements c.a.b_2<EqualizerController> {
    /**
     * Builds a new EqualizerController on every call; nothing here is cached or shared.
     */
    public static EqualizerController create(EdgePlayerApplication application) {
        return new EqualizerController(application);
    }
}
