// Stand-in for Firebase Analytics KTX: com.google.firebase.analytics.ktx.ParametersBuilder.
package com.google.firebase.analytics.ktx;

import android.os.Bundle;

public final class ParametersBuilder {
    private final Bundle bundle = new Bundle();

    public Bundle getBundle() {
        return bundle;
    }

    /**
     * Only the String overload exists; the KTX builder also takes long, double and Bundle values.
     */
    public void param(String key, String value) {
        bundle.putString(key, value);
    }
}
