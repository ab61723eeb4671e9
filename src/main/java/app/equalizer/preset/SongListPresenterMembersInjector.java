package app.equalizer.preset;

import com.velvanex.musicvault.utils.RxMultiStringValues;

public final class SongListPresenterMembersInjector {
   /**
    * Sets multiStringValues directly, with no null check, so a null argument leaves subscribeToRx
    * throwing.
    */
   public static void injectMultiStringValues(SongListPresenter instance, RxMultiStringValues multiStringValues) {
      instance.multiStringValues = multiStringValues;
   }
}
