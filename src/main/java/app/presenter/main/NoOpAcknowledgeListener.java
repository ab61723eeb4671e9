/*
 * Acknowledge-purchase callback that discards its result; it holds no state, so the single shared
 * INSTANCE can serve every caller.
 */
package app.presenter.main;

import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingResult;

public final class NoOpAcknowledgeListener implements AcknowledgePurchaseResponseListener {
    public static final NoOpAcknowledgeListener INSTANCE = new NoOpAcknowledgeListener();

    public NoOpAcknowledgeListener() {
    }

    @Override
    public final void onAcknowledgePurchaseResponse(BillingResult background) {
    }
}
