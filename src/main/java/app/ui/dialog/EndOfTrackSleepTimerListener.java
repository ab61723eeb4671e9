/*
 * Click handler for the end-of-track sleep-timer choice. It sends the end-of-song key with an
 * empty value through sendRxString, dismisses the dialog, then logs the choice to Firebase
 * Analytics.
 */
package app.ui.dialog;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.velvanex.musicvault.utils.RxMultiStringValues;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.analytics.ktx.AnalyticsKt;
import com.google.firebase.analytics.ktx.ParametersBuilder;
import com.google.firebase.ktx.Firebase;

public final class EndOfTrackSleepTimerListener implements View.OnClickListener {
   public final RxMultiStringValues values;
   public final AlertDialog dialog;

   public EndOfTrackSleepTimerListener(RxMultiStringValues values, AlertDialog dialog) {
      this.values = values;
      this.dialog = dialog;
   }

   @Override
   public final void onClick(View it) {
      AppUtils.Companion.sendRxString(this.values, AppPrefs.accessor.getEndOfSongKey(), "");
      this.dialog.dismiss();
      // Logs a sleep_timer event whose set_for parameter names the chosen option. This runs after
      // the dialog is dismissed.
      FirebaseAnalytics analytics = AnalyticsKt.getAnalytics(Firebase.INSTANCE);
      ParametersBuilder builder = new ParametersBuilder();
      builder.param("set_for", "End of track");
      analytics.logEvent("sleep_timer", builder.getBundle());
   }
}
