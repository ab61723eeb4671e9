package app.presenter.main;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsResponseListener;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/**
 * Receives the SKU details returned by the billing query. For each entry it builds
 * BillingFlowParams and launches a purchase flow from the handler's activity on the presenter's
 * current billing client.
 */
public final class PurchaseFlowLauncher implements SkuDetailsResponseListener {
    @Override
    public final void onSkuDetailsResponse(BillingResult result, List<SkuDetails> purchases) {
        // Only the list is inspected: a null list launches nothing whatever the result code, and
        // with two entries two flows start back to back.
        if (purchases != null) {
            for (SkuDetails details : purchases) {
                BillingFlowParams.Builder builder = BillingFlowParams.newBuilder();
                builder.setSkuDetails(details);
                BillingFlowParams flowParams = builder.build();
                Intrinsics.checkExpressionValueIsNotNull(flowParams, "BillingFlowParams.newBui…                 .build()");
                // The client is fetched again for each item, so if the presenter no longer has
                // one, the remaining items are skipped without error.
                BillingClient billingClient = responseHandler.activityPresenter.getBillingClient();
                if (billingClient != null) {
                    billingClient.launchBillingFlow(responseHandler.activity, flowParams);
                }
            }
        }

    }

    public PurchaseFlowLauncher(BillingResponseHandler responseHandler) {
        this.responseHandler = responseHandler;
    }

    public final BillingResponseHandler responseHandler;
}
