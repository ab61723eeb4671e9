package app.ui.dialog;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import a.b.a.l_2;

import app.ui.binding.AbstractPresetDialogBinding;

import com.edgeplayer.music.R;
import com.velvanex.musicvault.utils.RxMultiStringValues;

import h.b.b.i_2;

/**
 * Sends non-empty feedback text under the feedback key. Unlike the playlist-name dialog, this one
 * closes in every case, even after the empty-input toast.
 */
public final class FeedbackSubmitClickListener implements View.OnClickListener {
   public final DialogHelper dialogHelper;
   public final AbstractPresetDialogBinding binding;
   public final RxMultiStringValues values;
   public final Context context;
   public final l_2 dialog;

   public FeedbackSubmitClickListener(DialogHelper dialogHelper, AbstractPresetDialogBinding binding, RxMultiStringValues values, Context context, l_2 dialog) {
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
      i_2.a(feedbackInput, "binding.userFeedback");
      // Empty text and the literal "null" are rejected, but text made only of spaces is sent.
      if(!validator.isEmptyOrNull(feedbackInput.getText().toString())) {
         AppUtils.Helpers helpers = AppUtils.Companion;
         RxMultiStringValues values = this.values;
         String key = AppPrefs.INSTANCE.getFeedbackKey();
         EditText input = this.binding.input;
         i_2.a(input, "binding.userFeedback");
         helpers.sendRxString(values, key, input.getText().toString());
      } else {
         Toast.makeText(this.context, this.context.getString(R.string.please_provide_feedback), 1).show();
      }

      // Runs on both paths, so the user cannot correct empty input in place.
      this.dialog.dismiss();
   }
}
