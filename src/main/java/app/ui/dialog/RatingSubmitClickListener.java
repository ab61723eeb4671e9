/*
 * Submit handler for a rating dialog. It turns the rating bar's value into one of two keys, sends
 * that key through sendRxString with an empty value, then dismisses the dialog.
 */
package app.ui.dialog;

import android.view.View;
import android.widget.RatingBar;

import androidx.appcompat.app.AlertDialog;

import app.ui.binding.AbstractRatingBinding;

import com.velvanex.musicvault.utils.RxMultiStringValues;

import kotlin.jvm.internal.Intrinsics;

public final class RatingSubmitClickListener implements View.OnClickListener {
   public final AbstractRatingBinding binding;
   public final RxMultiStringValues values;
   public final AlertDialog dialog;

   public RatingSubmitClickListener(AbstractRatingBinding binding, RxMultiStringValues values, AlertDialog dialog) {
      this.binding = binding;
      this.values = values;
      this.dialog = dialog;
   }

   @Override
   public final void onClick(View view) {
      RatingBar ratingBar = this.binding.ratingBar;
      Intrinsics.checkExpressionValueIsNotNull(ratingBar, "binding.ratingsBar");
      // Ratings of 4 and above send the rate-app key, and anything lower sends the rate-less key.
      // For example, 4.0 sends rate-app and 3.5 sends rate-less.
      if(ratingBar.getRating() >= (float)4) {
         AppUtils.Companion.sendRxString(this.values, AppPrefs.accessor.getRateAppKey(), "");
      } else {
         AppUtils.Companion.sendRxString(this.values, AppPrefs.accessor.getRateLessKey(), "");
      }

      this.dialog.dismiss();
   }
}
