package app.playback.control;

import app.ui.dialog.AppPrefs;

import com.velvanex.musicvault.services.SongService;

import org.greenrobot.eventbus.EventBus;

/**
 * Always sets isPaused to true and posts the matching play/pause event, so it never toggles. It keeps
 * no state, so one shared instance is used.
 */
public final class PlaybackToggleRunnable implements Runnable {
   public static final PlaybackToggleRunnable INSTANCE = new PlaybackToggleRunnable();

   @Override
   public final void run() {
      AppPrefs.accessor.setPaused(true);
      EventBus.getDefault().post(SongService.Companion.createEvent(true, 0, AppPrefs.accessor.getForPlayPauseKey()));
   }
}
