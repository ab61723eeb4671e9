package app.equalizer.preset;

import com.velvanex.musicvault.EdgePlayerApplication;

import app.inject.b_2;

/**
 * Builds a PlaybackQueue; its constructor already performs member injection.
 */
public final class PlaybackQueueFactory implements b_2<PlaybackQueue> {
  public static PlaybackQueue newInstance(EdgePlayerApplication application) {
    return new PlaybackQueue(application);
  }
}
