/*
 * Builds an EdgePresenter; the presenter's own constructor then requests injection.
 */
package app.equalizer.preset;

import com.velvanex.musicvault.EdgePlayerApplication;

public final class EdgePresenterFactory {
   
   public static EdgePresenter create(EdgePlayerApplication application) {
      return new EdgePresenter(application);
   }
}
