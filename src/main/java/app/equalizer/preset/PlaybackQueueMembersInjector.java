package app.equalizer.preset;

import com.velvanex.musicvault.utils.RxMultiStringValues;

import c.b_2;

/**
 * Sets the field that PlaybackQueue's component injection fills.
 */
public final class PlaybackQueueMembersInjector implements b_2<PlaybackQueue> {
  public static void injectRxMultiStringValues(PlaybackQueue instance, RxMultiStringValues value
  ) {
    instance.rxMultiStringValues = value;
  }
}
