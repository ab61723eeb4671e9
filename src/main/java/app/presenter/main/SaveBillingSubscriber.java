package app.presenter.main;

import com.velvanex.musicvault.EdgePlayerApplication;
import com.velvanex.musicvault.data.AppBillingDetails;

import f.b.B;

import h.b.b.n_2;

public final class SaveBillingSubscriber implements B.a_2 {
    @Override
    public final void a(B realm) {
        // Uses the app-wide Realm, not the realm argument, before the write below.
        EdgePlayerApplication.Companion.getRealm().c(AppBillingDetails.class).a().a();
        // Throws ClassCastException unless billingDetails.a holds an AppBillingDetails.
        realm.e((AppBillingDetails) billingDetails.a);
    }

    public SaveBillingSubscriber(n_2 billingDetails) {
        this.billingDetails = billingDetails;
    }

    public final n_2 billingDetails;
}
