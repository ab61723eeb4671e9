/*
 * A single shared completion listener for Google Mobile Ads initialization. Its callback is empty,
 * so the initialization status is received and ignored.
 */
package app.ui.callbacks.main;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class AdsInitializationListener implements OnInitializationCompleteListener {
    public static final AdsInitializationListener INSTANCE = new AdsInitializationListener();

    @Override
    public final void onInitializationComplete(InitializationStatus initializationStatus) {
    }
}
