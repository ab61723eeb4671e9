/*
 * Creates an EqualizerController for the given application, with no further setup here.
 */
package app.equalizer.preset;

import com.velvanex.musicvault.EdgePlayerApplication;

public final class MusicPresenterFactory {
    public static EqualizerController create(EdgePlayerApplication application) {
        return new EqualizerController(application);
    }
}
