package app.di.inject;

import app.di.api.ModuleMarker;
import app.di.gson.GsonHolder;

/**
 * Static setters that write straight to AppInjector's public fields, with no checks.
 */
public final class AppInjectorMembers {

    public static void injectBillingPresenter(AppInjector instance, GsonHolder billingPresenter) {
        instance.billingPresenter = billingPresenter;
    }

    public static void injectPurchasePresenter(AppInjector instance, ModuleMarker purchasePresenter) {
        instance.purchasePresenter = purchasePresenter;
    }
}
