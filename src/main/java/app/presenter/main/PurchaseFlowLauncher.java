package app.presenter.main;

import b.a.a.a.c_2;
import b.a.a.a.f_2;
import b.a.a.a.g_2;
import b.a.a.a.j_2;
import b.a.a.a.l_2;

import h.b.b.i_2;

import java.util.List;

public final class PurchaseFlowLauncher implements l_2 {
    @Override
    public final void a(g_2 result, List<j_2> purchases) {
        // A null list starts nothing; otherwise one flow is launched per entry, each with its own
        // params.
        if (purchases != null) {
            for (j_2 details : purchases) {
                f_2.a_2 builder = f_2.j();
                builder.a(details);
                f_2 flowParams = builder.a();
                i_2.a(flowParams, "BillingFlowParams.newBui…                 .build()");
                // The client is looked up again for every entry. A null client skips that entry,
                // but the loop goes on.
                c_2 billingClient = responseHandler.activityPresenter.getBillingClient();
                if (billingClient != null) {
                    billingClient.a(responseHandler.activity, flowParams);
                }
            }
        }

    }

    public PurchaseFlowLauncher(BillingResponseHandler responseHandler) {
        this.responseHandler = responseHandler;
    }

    public final BillingResponseHandler responseHandler;
}
