/*
 * Realm transaction that deletes every stored AppOpenDetails, then inserts or updates the object
 * passed to the constructor, so that object ends up the only one kept.
 */
package app.presenter.main;

import com.velvanex.musicvault.EdgePlayerApplication;
import com.velvanex.musicvault.data.AppOpenDetails;

import io.realm.Realm;

public final class SaveOpenDetailsSubscriber implements Realm.Transaction {
    @Override
    public final void execute(Realm realm) {
        EdgePlayerApplication.Companion.getRealm().where(AppOpenDetails.class).findAll().deleteAllFromRealm();
        realm.insertOrUpdate(openDetails);
    }

    public SaveOpenDetailsSubscriber(AppOpenDetails openDetails) {
        this.openDetails = openDetails;
    }

    public final AppOpenDetails openDetails;
}
