package app.ui.dialog;

import android.view.View;
import android.widget.RatingBar;

import a.b.a.l_2;

import app.ui.binding.AbstractRatingBinding;

import com.velvanex.musicvault.utils.RxMultiStringValues;

import h.b.b.i_2;

public final class RatingSubmitClickListener implements View.OnClickListener {
   public final AbstractRatingBinding binding;
   public final RxMultiStringValues values;
   public final l_2 dialog;

   public RatingSubmitClickListener(AbstractRatingBinding binding, RxMultiStringValues values, l_2 dialog) {
      this.binding = binding;
      this.values = values;
      this.dialog = dialog;
   }

   @Override
   public final void onClick(View view) {
      RatingBar ratingBar = this.binding.ratingBar;
      i_2.a(ratingBar, "binding.ratingsBar");
      // A rating of 4 or more sends the rate-app key. Anything lower, including 0, sends the
      // rate-less key; for example, 3.5 goes to rate-less. Both paths then dismiss.
      if(ratingBar.getRating() >= (float)4) {
         AppUtils.Companion.sendRxString(this.values, AppPrefs.INSTANCE.getRateAppKey(), "");
      } else {
         AppUtils.Companion.sendRxString(this.values, AppPrefs.INSTANCE.getRateLessKey(), "");
      }

      this.dialog.dismiss();
   }
}
