/*
 * Click handler for the 60-minute sleep-timer choice. It sends the 60-minute key with an empty
 * value through sendRxString, dismisses the dialog, then logs the choice to Firebase Analytics.
 */
package app.ui.dialog;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.velvanex.musicvault.utils.RxMultiStringValues;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.analytics.ktx.AnalyticsKt;
import com.google.firebase.analytics.ktx.ParametersBuilder;
import com.google.firebase.ktx.Firebase;

public final class SixtyMinuteSleepTimerListener implements View.OnClickListener {
   public final RxMultiStringValues values;
   public final AlertDialog dialog;

   public SixtyMinuteSleepTimerListener(RxMultiStringValues values, AlertDialog dialog) {
      this.values = values;
      this.dialog = dialog;
   }

   @Override
   public final void onClick(View it) {
      AppUtils.Companion.sendRxString(this.values, AppPrefs.accessor.getMinutes60Key(), "");
      this.dialog.dismiss();
      // Logs a sleep_timer event whose set_for parameter names the chosen duration. This runs
      // after the dialog is dismissed.
      FirebaseAnalytics analytics = AnalyticsKt.getAnalytics(Firebase.INSTANCE);
      ParametersBuilder builder = new ParametersBuilder();
      builder.param("set_for", "60 minutes");
      analytics.logEvent("sleep_timer", builder.getBundle());
   }
}
