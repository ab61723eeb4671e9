package app.equalizer.preset;

import com.velvanex.musicvault.EdgePlayerApplication;

public final class SongListPresenterFactory {
   
   /**
    * Builds a SongListPresenter; its constructor then requests injection.
    */
   public static SongListPresenter create(EdgePlayerApplication application) {
      return new SongListPresenter(application);
   }
}
