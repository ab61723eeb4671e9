package app.presenter.main;

import com.velvanex.musicvault.EdgePlayerApplication;
import com.velvanex.musicvault.data.AppOpenDetails;

import f.b.B;

public final class SaveOpenDetailsSubscriber implements B.a_2 {
    @Override
    public final void a(B realm) {
        // Runs on the app-wide Realm, not the passed realm, before openDetails is written.
        EdgePlayerApplication.Companion.getRealm().c(AppOpenDetails.class).a().a();
        realm.e(openDetails);
    }

    public SaveOpenDetailsSubscriber(AppOpenDetails openDetails) {
        this.openDetails = openDetails;
    }

    public final AppOpenDetails openDetails;
}
