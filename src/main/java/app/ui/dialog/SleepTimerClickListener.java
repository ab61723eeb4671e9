/*
 * Click handler that sends the sleep-timer key with an empty value through sendRxString, then
 * dismisses the dialog. The key is read from AppPrefs.accessor at click time, not when the
 * listener is built.
 */
package app.ui.dialog;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.velvanex.musicvault.utils.RxMultiStringValues;

public final class SleepTimerClickListener implements View.OnClickListener {
   public final RxMultiStringValues values;
   public final AlertDialog dialog;

   public SleepTimerClickListener(RxMultiStringValues values, AlertDialog dialog) {
      this.values = values;
      this.dialog = dialog;
   }

   @Override
   public final void onClick(View it) {
      AppUtils.Companion.sendRxString(this.values, AppPrefs.accessor.getSleepTimerKey(), "");
      this.dialog.dismiss();
   }
}
