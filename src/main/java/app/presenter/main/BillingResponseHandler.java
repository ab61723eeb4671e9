/*
 * Reacts to the billing connection setup. On response code 0 it asks the presenter's current
 * billing client for SKU details, built from the stored params builder, and passes the answer to a
 * PurchaseFlowLauncher that starts purchase flows. A lost connection instead shows an error toast
 * through the presenter's view.
 */
package app.presenter.main;

import android.app.Activity;

import app.settings.view.SettingsView;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.SkuDetailsParams;

import kotlin.jvm.internal.Intrinsics;

public final class BillingResponseHandler implements BillingClientStateListener {
    @Override
    public void onBillingSetupFinished(BillingResult billingResult) {
        Intrinsics.checkParameterIsNotNull(billingResult, "billingResult");
        // 0 is BillingClient.BillingResponseCode.OK; for any other code the method returns without
        // querying or notifying.
        if (billingResult.getResponseCode() == 0) {
            BillingClient client = activityPresenter.getBillingClient();
            if (client != null) {
                // build() runs on each successful setup, so every reconnection issues a fresh
                // query with the same parameters.
                client.querySkuDetailsAsync(billingClient.build(), new PurchaseFlowLauncher(this));
            }
        }

    }

    @Override
    public void onBillingServiceDisconnected() {
        // getView falls back to a placeholder view when none is attached, so this toast reaches
        // whatever view the presenter currently holds.
        SettingsView settingsView = activityPresenter.getView();
        if (settingsView != null) {
            settingsView.showToast("Oops! Something went wrong, please try again", activityPresenter.getShowAds());
        }

    }

    public BillingResponseHandler(MainPresenter activityPresenter, SkuDetailsParams.Builder billingClient, Activity activity) {
        this.activityPresenter = activityPresenter;
        this.billingClient = billingClient;
        this.activity = activity;
    }

    public final MainPresenter activityPresenter;

    public final SkuDetailsParams.Builder billingClient;

    /**
     * Activity the purchase flow is launched from, read by PurchaseFlowLauncher.
     */
    public final Activity activity;
}
