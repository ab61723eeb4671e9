package app.equalizer.preset;

import com.velvanex.musicvault.utils.RxMultiStringValues;

public final class MusicPresenterMembersInjector implements c.b_2<EqualizerController> {
    /**
     * Assigns the field directly, so the presenter must already be constructed.
     */
    public static void injectMultiStringValues(EqualizerController presenter, RxMultiStringValues rxMultiStringValues) {
        presenter.multiStringValues = rxMultiStringValues;
    }
}
