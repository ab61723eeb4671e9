// Stand-in for Google Play Billing Library 3.x: com.android.billingclient.api.BillingClient.
// No store service exists here. The client connects, but the store answers unpaid: queryPurchases
// finds no purchase, and launchBillingFlow never buys (USER_CANCELED). Only a test's own call to
// deliverTestPurchase makes a purchase go through; nothing in the main code calls it.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public class BillingClient {

    public @interface SkuType {
        String INAPP = "inapp";
        String SUBS = "subs";
    }

    public @interface BillingResponseCode {
        int USER_CANCELED = 1;
        int OK = 0;
        int ITEM_NOT_OWNED = 8;
    }

    private static final String TAG = "BillingClient";

    /** The client built last; deliverTestPurchase reaches its listener. */
    private static BillingClient lastBuilt;

    private final PurchasesUpdatedListener listener;

    /** What this store session owns; empty unless a test delivered a purchase. */
    private final List<Purchase> owned = new ArrayList<>();

    private BillingClient(PurchasesUpdatedListener listener) {
        this.listener = listener;
    }

    public static Builder newBuilder(Context context) {
        // The context is ignored; the library uses it to bind to the Play Store service.
        return new Builder();
    }

    public static final class Builder {
        private PurchasesUpdatedListener listener;

        private Builder() {
        }

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * A no-op here, whereas the library's build() throws unless it was called or if no
         * listener was set.
         */
        public Builder enablePendingPurchases() {
            return this;
        }

        public BillingClient build() {
            BillingClient client = new BillingClient(listener);
            lastBuilt = client;
            return client;
        }
    }

    public void startConnection(BillingClientStateListener listener) {
        // Answers OK at once on the caller's thread; the library calls back only after binding to
        // the store.
        listener.onBillingSetupFinished(new BillingResult(BillingResponseCode.OK));
    }

    public Purchase.PurchasesResult queryPurchases(String skuType) {
        List<Purchase> found = new ArrayList<>();
        for (Purchase purchase : owned) {
            if (purchase.skuType.equals(skuType)) {
                found.add(purchase);
            }
        }
        return new Purchase.PurchasesResult(found);
    }

    public void querySkuDetailsAsync(SkuDetailsParams params, SkuDetailsResponseListener listener) {
        // Every requested sku gets an entry, whatever its type, unlike the library, which returns
        // only products the store knows.
        List<SkuDetails> details = new ArrayList<>();
        for (String sku : params.skusList) {
            details.add(new SkuDetails(sku));
        }
        listener.onSkuDetailsResponse(new BillingResult(BillingResponseCode.OK), details);
    }

    /** There is no store to pay in, so every flow ends as cancelled, with no purchase. */
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        Log.i(TAG, "no store service here: purchase flow for " + params.skuDetails.sku + " cancelled");
        BillingResult result = new BillingResult(BillingResponseCode.USER_CANCELED);
        listener.onPurchasesUpdated(result, null);
        return result;
    }

    public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener listener) {
        for (Purchase purchase : owned) {
            if (purchase.purchaseToken.equals(params.purchaseToken)) {
                purchase.acknowledged = true;
                listener.onAcknowledgePurchaseResponse(new BillingResult(BillingResponseCode.OK));
                return;
            }
        }
        listener.onAcknowledgePurchaseResponse(new BillingResult(BillingResponseCode.ITEM_NOT_OWNED));
    }

    /**
     * For tests only: the one way a purchase goes through. The client built last takes a purchased,
     * unacknowledged in-app purchase of the given sku and reports it to its PurchasesUpdatedListener.
     */
    public static Purchase deliverTestPurchase(String sku) {
        BillingClient client = lastBuilt;
        if (client == null) {
            throw new IllegalStateException("No BillingClient has been built");
        }
        Purchase purchase = new Purchase(sku, SkuType.INAPP, "test-token-" + (client.owned.size() + 1),
                Purchase.PurchaseState.PURCHASED);
        client.owned.add(purchase);
        List<Purchase> purchases = new ArrayList<>();
        purchases.add(purchase);
        client.listener.onPurchasesUpdated(new BillingResult(BillingResponseCode.OK), purchases);
        return purchase;
    }
}
