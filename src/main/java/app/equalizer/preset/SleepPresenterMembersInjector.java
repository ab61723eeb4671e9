/*
 * Dagger members injector that takes an RxMultiStringValues from its provider and assigns it to
 * the multiStringValues field of an already constructed EdgePresenter.
 */
package app.equalizer.preset;

import com.velvanex.musicvault.utils.RxMultiStringValues;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SleepPresenterMembersInjector implements MembersInjector<EdgePresenter> {

    private final Provider<RxMultiStringValues> multiStringValuesProvider;

    public SleepPresenterMembersInjector(Provider<RxMultiStringValues> multiStringValuesProvider) {
        this.multiStringValuesProvider = multiStringValuesProvider;
    }

    @Override
    public void injectMembers(EdgePresenter instance) {
        injectRxMultiStringValues(instance, multiStringValuesProvider.get());
    }

    /**
     * Static, so callers can inject without building an injector instance; the value is assigned
     * as given, with no null check.
     */
    public static void injectRxMultiStringValues(EdgePresenter instance, RxMultiStringValues rxMultiStringValues) {
        instance.multiStringValues = rxMultiStringValues;
    }

}
