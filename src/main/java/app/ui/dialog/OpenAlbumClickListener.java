/*
 * Handles a click by publishing a single string value through the shared RxMultiStringValues,
 * under the open-album key, and then closing the dialog that owns the button.
 */
package app.ui.dialog;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.velvanex.musicvault.utils.RxMultiStringValues;

/**
 * Sends the open-album key with an empty string through values, then dismisses the dialog.
 */
public final class OpenAlbumClickListener implements View.OnClickListener {
   public final RxMultiStringValues values;
   public final AlertDialog dialog;

   public OpenAlbumClickListener(RxMultiStringValues values, AlertDialog dialog) {
      this.values = values;
      this.dialog = dialog;
   }

   @Override
   public final void onClick(View it) {
      // Reads the key from AppPrefs on every click rather than caching it.
      AppUtils.Companion.sendRxString(this.values, AppPrefs.accessor.getOpenAlbumKey(), "");
      this.dialog.dismiss();
   }
}
