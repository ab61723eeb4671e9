/*
 * Submit handler for a feedback dialog. It reads the text typed into the binding's input field.
 * When TextValidator finds it non-empty, it sends that text through sendRxString under the
 * feedback key; otherwise it shows a long toast asking for feedback. The dialog is dismissed
 * either way, so empty input closes it too.
 */
package app.ui.dialog;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import app.ui.binding.AbstractPresetDialogBinding;

import com.edgeplayer.music.R;
import com.velvanex.musicvault.utils.RxMultiStringValues;

import kotlin.jvm.internal.Intrinsics;

public final class FeedbackSubmitClickListener implements View.OnClickListener {
   public final DialogHelper dialogHelper;
   public final AbstractPresetDialogBinding binding;
   public final RxMultiStringValues values;
   public final Context context;
   public final AlertDialog dialog;

   public FeedbackSubmitClickListener(DialogHelper dialogHelper, AbstractPresetDialogBinding binding, RxMultiStringValues values, Context context, AlertDialog dialog) {
      this.dialogHelper = dialogHelper;
      this.binding = binding;
      this.values = values;
      this.context = context;
      this.dialog = dialog;
   }

   @Override
   public final void onClick(View it) {
      TextValidator validator = this.dialogHelper.getStringUtils();
      EditText feedbackInput = this.binding.input;
      Intrinsics.checkExpressionValueIsNotNull(feedbackInput, "binding.userFeedback");
      // isEmptyOrNull also rejects the literal text null, which therefore shows the toast. Text
      // made only of spaces passes and is sent.
      if(!validator.isEmptyOrNull(feedbackInput.getText().toString())) {
         AppUtils.Companion helpers = AppUtils.Companion;
         RxMultiStringValues values = this.values;
         String key = AppPrefs.accessor.getFeedbackKey();
         EditText input = this.binding.input;
         Intrinsics.checkExpressionValueIsNotNull(input, "binding.userFeedback");
         // The text is read from the field again at the moment of sending.
         helpers.sendRxString(values, key, input.getText().toString());
      } else {
         Toast.makeText(this.context, this.context.getString(R.string.please_provide_feedback), Toast.LENGTH_LONG).show();
      }

      this.dialog.dismiss();
   }
}
