/*
 * Click handler that sends its key with an empty value through sendRxString when values is
 * non-null, then dismisses the dialog. A null values skips the send but still dismisses.
 */
package app.ui.dialog;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.velvanex.musicvault.utils.RxMultiStringValues;

import kotlin.jvm.internal.Intrinsics;

public final class NullableValueClickListener implements View.OnClickListener {
   public final RxMultiStringValues values;
   public final String key;
   public final AlertDialog dialog;

   public NullableValueClickListener(RxMultiStringValues values, String key, AlertDialog dialog) {
      this.values = values;
      this.key = key;
      this.dialog = dialog;
   }

   @Override
   public final void onClick(View it) {
      RxMultiStringValues values = this.values;
      if(values != null) {
         AppUtils.Companion helpers = AppUtils.Companion;
         String key = this.key;
         // With values present but key null, this throws before dismiss, so the dialog stays open.
         if(key == null) {
            Intrinsics.throwNpe();
            throw null;
         }

         helpers.sendRxString(values, key, "");
      }

      this.dialog.dismiss();
   }
}
