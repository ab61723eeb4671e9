/*
 * Assigns the RxMultiStringValues dependency directly to an EqualizerController's
 * rxMultiStringValues field.
 */
package app.equalizer.preset;

import com.velvanex.musicvault.utils.RxMultiStringValues;

public final class MusicPresenterMembersInjector {
    public static void injectMultiStringValues(EqualizerController presenter, RxMultiStringValues rxMultiStringValues) {
        presenter.rxMultiStringValues = rxMultiStringValues;
    }
}
