package app.ui.dialog;

import android.view.View;

import a.b.a.l_2;

import com.velvanex.musicvault.utils.RxMultiStringValues;

/**
 * Sends the share-song key with an empty string through values, then dismisses the dialog.
 */
public final class ShareSongClickListener implements View.OnClickListener {
   public final RxMultiStringValues values;
   public final l_2 dialog;

   public ShareSongClickListener(RxMultiStringValues values, l_2 dialog) {
      this.values = values;
      this.dialog = dialog;
   }

   @Override
   public final void onClick(View it) {
      AppUtils.Companion.sendRxString(this.values, AppPrefs.INSTANCE.getShareSongKey(), "");
      this.dialog.dismiss();
   }
}
