package app.presenter.main;

import android.app.Activity;

import app.settings.view.SettingsView;

import b.a.a.a.c_2;
import b.a.a.a.e_2;
import b.a.a.a.g_2;
import b.a.a.a.k_2;

import h.b.b.i_2;

public final class BillingResponseHandler implements e_2 {
    @Override
    public void a(g_2 billingResult) {
        i_2.b(billingResult, "billingResult");
        // Only result code 0 goes on; any other code is dropped with nothing shown to the view.
        if (billingResult.a() == 0) {
            c_2 client = activityPresenter.getBillingClient();
            if (client != null) {
                // The callback is a fresh PurchaseFlowLauncher that reads the client and activity
                // back through this handler.
                client.a(billingClient.a(), new PurchaseFlowLauncher(this));
            }
        }

    }

    @Override
    public void a() {
        // Shows a retry message together with the current getShowAds value. A null settings view
        // skips it.
        SettingsView settingsView = activityPresenter.getSettingsView();
        if (settingsView != null) {
            settingsView.setFlag("Oops! Something went wrong, please try again", activityPresenter.getShowAds());
        }

    }

    public BillingResponseHandler(MainPresenter activityPresenter, k_2.a_2 billingClient, Activity activity) {
        this.activityPresenter = activityPresenter;
        this.billingClient = billingClient;
        this.activity = activity;
    }

    public final MainPresenter activityPresenter;

    public final k_2.a_2 billingClient;

    public final Activity activity;
}
