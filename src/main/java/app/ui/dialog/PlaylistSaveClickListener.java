/*
 * Checks and submits a playlist name typed into a dialog. On a click it reads the text from the
 * binding's nameInput and asks the helper's string utilities whether that text is empty. If it is
 * not, it sends the name through RxMultiStringValues under the save-playlist key and dismisses the
 * dialog. If it is, it shows a long toast instead.
 */
package app.ui.dialog;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import app.ui.binding.AbstractPresetNameBinding;

import com.edgeplayer.music.R;
import com.velvanex.musicvault.utils.RxMultiStringValues;

import kotlin.jvm.internal.Intrinsics;

/**
 * Sends the typed name under the save-playlist key and closes the dialog. An empty name shows a
 * toast and leaves the dialog open for another try.
 */
public final class PlaylistSaveClickListener implements View.OnClickListener {
   public final DialogHelper dialogHelper;
   public final AbstractPresetNameBinding binding;
   public final RxMultiStringValues values;
   public final AlertDialog dialog;
   public final Activity activity;

   public PlaylistSaveClickListener(DialogHelper dialogHelper, AbstractPresetNameBinding binding, RxMultiStringValues values, AlertDialog dialog, Activity activity) {
      this.dialogHelper = dialogHelper;
      this.binding = binding;
      this.values = values;
      this.dialog = dialog;
      this.activity = activity;
   }

   @Override
   public final void onClick(View it) {
      EditText nameInput = this.binding.nameInput;
      // Throws if nameInput is null, with a message that names the field as binding.presetName.
      Intrinsics.checkExpressionValueIsNotNull(nameInput, "binding.presetName");
      String name = nameInput.getText().toString();
      // This rejects "", and the literal "null", but a name made only of spaces is accepted.
      if(!this.dialogHelper.getStringUtils().isEmptyOrNull(name)) {
         AppUtils.Companion helpers = AppUtils.Companion;
         RxMultiStringValues values = this.values;
         String key = AppPrefs.accessor.getSavePlaylistKey();
         // The text is read a second time instead of reusing name, so the value sent is whatever
         // the field holds at this point.
         EditText input = this.binding.nameInput;
         Intrinsics.checkExpressionValueIsNotNull(input, "binding.presetName");
         helpers.sendRxString(values, key, input.getText().toString());
         this.dialog.dismiss();
      } else {
         // Uses the activity both as the toast context and to look up the message string.
         Toast.makeText(this.activity, this.activity.getString(R.string.provide_playlist_name), Toast.LENGTH_LONG).show();
      }

   }
}
