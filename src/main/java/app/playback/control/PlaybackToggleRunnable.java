package app.playback.control;

import app.ui.dialog.AppPrefs;

import com.velvanex.musicvault.services.SongService;

import l.a.a.e_2;

/**
 * Always sets flagB to true and posts the matching play/pause event, so it never toggles. It keeps
 * no state, so one shared instance is used.
 */
public final class PlaybackToggleRunnable implements Runnable {
   public static final PlaybackToggleRunnable INSTANCE = new PlaybackToggleRunnable();

   @Override
   public final void run() {
      AppPrefs.INSTANCE.setFlagB(true);
      e_2.a().a(SongService.Companion.createEvent(true, 0, AppPrefs.INSTANCE.getForPlayPauseKey()));
   }
}
