/*
 * Creates a PlaybackQueue for the given application, which injects its own dependencies.
 */
package app.equalizer.preset;

import com.velvanex.musicvault.EdgePlayerApplication;

public final class PlaybackQueueFactory {
  public static PlaybackQueue newInstance(EdgePlayerApplication application) {
    return new PlaybackQueue(application);
  }
}
