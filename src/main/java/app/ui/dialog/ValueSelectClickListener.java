/*
 * Click handler that sends its key with an empty value through sendRxString when values is
 * non-null, then dismisses the dialog. When values is null, it only dismisses.
 */
package app.ui.dialog;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.velvanex.musicvault.utils.RxMultiStringValues;

public final class ValueSelectClickListener implements View.OnClickListener {
   public final RxMultiStringValues values;
   public final String key;
   public final AlertDialog dialog;

   public ValueSelectClickListener(RxMultiStringValues values, String key, AlertDialog dialog) {
      this.values = values;
      this.key = key;
      this.dialog = dialog;
   }

   @Override
   public final void onClick(View it) {
      RxMultiStringValues values = this.values;
      if(values != null) {
         // The key is passed on without a null check.
         AppUtils.Companion.sendRxString(values, this.key, "");
      }

      this.dialog.dismiss();
   }
}
