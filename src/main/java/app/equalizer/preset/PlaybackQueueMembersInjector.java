/*
 * Sets the rxMultiStringValues field of a PlaybackQueue, the source that its observeQueue
 * subscribes to.
 */
package app.equalizer.preset;

import com.velvanex.musicvault.utils.RxMultiStringValues;

public final class PlaybackQueueMembersInjector {
  public static void injectRxMultiStringValues(PlaybackQueue instance, RxMultiStringValues value
  ) {
    instance.rxMultiStringValues = value;
  }
}
