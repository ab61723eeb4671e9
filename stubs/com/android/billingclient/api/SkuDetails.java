// Stand-in for Google Play Billing Library 3.x: com.android.billingclient.api.SkuDetails.
// Plain entries for the skus asked for; no store supplies prices or titles here.
package com.android.billingclient.api;

public class SkuDetails {
    final String sku;

    SkuDetails(String sku) {
        this.sku = sku;
    }
}
