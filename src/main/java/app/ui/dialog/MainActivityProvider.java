/*
 * Narrows an Activity to MainActivity. asMainActivity returns the cast activity, or null when it
 * is null or any other type, so callers must check the result for null.
 */
package app.ui.dialog;

import android.app.Activity;

import com.velvanex.musicvault.EdgePlayerApplication;
import com.velvanex.musicvault.views.activities.MainActivity;

import kotlin.jvm.internal.Intrinsics;

public final class MainActivityProvider {
   public MainActivityProvider(EdgePlayerApplication edgePlayerApplication) {
      Intrinsics.checkParameterIsNotNull(edgePlayerApplication, "edgePlayerApplication");
      // Construction has the application component inject into the new instance.
      edgePlayerApplication.getApplicationComponent().inject(this);
   }

   public final MainActivity asMainActivity(Activity activity) {
      MainActivity mainActivity;
      if(activity != null && activity instanceof MainActivity) {
         mainActivity = (MainActivity)activity;
      } else {
         mainActivity = null;
      }
      return mainActivity;
   }
}
