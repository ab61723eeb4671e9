package app.presenter.main;

import b.a.a.a.c_2;
import b.a.a.a.e_2;
import b.a.a.a.g_2;
import b.a.a.a.h_2;

import h.b.b.i_2;

public final class QueryPurchasesHandler implements e_2 {
    @Override
    public void a(g_2 billingResult) {
        i_2.b(billingResult, "billingResult");
        // Only code 0 proceeds; a missing client or result still calls processPurchases, passing
        // null.
        if (billingResult.a() == 0) {
            c_2 billingClient = presenter.getBillingClient();
            h_2.a_2 purchasesResult = billingClient != null ? billingClient.a("inapp") : null;
            presenter.processPurchases(purchasesResult != null ? purchasesResult.a() : null);
        }

    }

    @Override
    public void a() {
        System.out.println("Connection failed!... retrying");
    }

    public QueryPurchasesHandler(MainPresenter presenter) {
        this.presenter = presenter;
    }

    public final MainPresenter presenter;
}
