/*
 * After a setup that returns code 0, it queries the presenter's billing client for in-app
 * purchases and passes the resulting list, or null, to presenter.processPurchases. A disconnect
 * only logs a line.
 */
package app.presenter.main;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;

import kotlin.jvm.internal.Intrinsics;

public final class QueryPurchasesHandler implements BillingClientStateListener {
    @Override
    public void onBillingSetupFinished(BillingResult billingResult) {
        Intrinsics.checkParameterIsNotNull(billingResult, "billingResult");
        if (billingResult.getResponseCode() == 0) {
            BillingClient billingClient = presenter.getBillingClient();
            // A missing client and a missing result both end as a null list, so processPurchases
            // receives null in either case.
            Purchase.PurchasesResult purchasesResult = billingClient != null ? billingClient.queryPurchases("inapp") : null;
            presenter.processPurchases(purchasesResult != null ? purchasesResult.getPurchasesList() : null);
        }

    }

    @Override
    public void onBillingServiceDisconnected() {
        // Prints to standard output and returns; this method starts no new connection itself.
        System.out.println("Connection failed!... retrying");
    }

    public QueryPurchasesHandler(MainPresenter presenter) {
        this.presenter = presenter;
    }

    public final MainPresenter presenter;
}
