package app.ui.dialog;

import android.view.View;

import a.b.a.l_2;

import com.velvanex.musicvault.utils.RxMultiStringValues;

import h.b.b.i_2;

public final class NullableValueClickListener implements View.OnClickListener {
   public final RxMultiStringValues values;
   public final String key;
   public final l_2 dialog;

   public NullableValueClickListener(RxMultiStringValues values, String key, l_2 dialog) {
      this.values = values;
      this.key = key;
      this.dialog = dialog;
   }

   @Override
   public final void onClick(View it) {
      RxMultiStringValues values = this.values;
      // With no values, nothing is sent but the dialog still closes. With values present, a null
      // key throws before the dismiss.
      if(values != null) {
         AppUtils.Helpers helpers = AppUtils.Companion;
         String key = this.key;
         if(key == null) {
            i_2.a();
            throw null;
         }

         helpers.sendRxString(values, key, "");
      }

      this.dialog.dismiss();
   }
}
