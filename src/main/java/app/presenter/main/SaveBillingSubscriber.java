/*
 * Realm transaction that removes every stored AppBillingDetails, then inserts or updates the
 * object held in a Kotlin ObjectRef.
 */
package app.presenter.main;

import com.velvanex.musicvault.EdgePlayerApplication;
import com.velvanex.musicvault.data.AppBillingDetails;

import io.realm.Realm;

import kotlin.jvm.internal.Ref;

public final class SaveBillingSubscriber implements Realm.Transaction {
    @Override
    public final void execute(Realm realm) {
        EdgePlayerApplication.Companion.getRealm().where(AppBillingDetails.class).findAll().deleteAllFromRealm();
        realm.insertOrUpdate((AppBillingDetails) billingDetails.element);
    }

    public SaveBillingSubscriber(Ref.ObjectRef billingDetails) {
        this.billingDetails = billingDetails;
    }

    /**
     * element is read only when execute runs, so whatever the ref holds at that moment is what
     * gets saved.
     */
    public final Ref.ObjectRef billingDetails;
}
