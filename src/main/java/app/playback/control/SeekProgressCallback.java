/*
 * Handler callback that seeks the current MediaPlayer to a position scaled from the stored
 * songProgress and the track's duration. It does nothing when SongService has no player. It keeps
 * no state, so the shared INSTANCE can serve any handler.
 */
package app.playback.control;

import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Message;

import app.ui.dialog.AppPrefs;
import app.ui.dialog.AppUtils;

import com.velvanex.musicvault.services.SongService;

import kotlin.jvm.internal.Intrinsics;

public final class SeekProgressCallback implements Handler.Callback {
   public static final SeekProgressCallback INSTANCE = new SeekProgressCallback();

   @Override
   public final boolean handleMessage(Message msg) {
      Integer duration;
      if(SongService.Companion.getMediaPlayer() != null) {
         AppUtils.Companion helpers = AppUtils.Companion;
         int storedValue = AppPrefs.accessor.getSongProgress();
         MediaPlayer player = SongService.Companion.getMediaPlayer();
         if(player != null) {
            duration = player.getDuration();
         } else {
            duration = null;
         }

         // The player is fetched again after the outer check, and a null at this point throws
         // NullPointerException.
         if(duration == null) {
            Intrinsics.throwNpe();
            throw null;
         }

         // Convert the stored value into a position within the current track
         int seekPosition = helpers.scaleValue(storedValue, duration.intValue());
         player = SongService.Companion.getMediaPlayer();
         if(player != null) {
            player.seekTo(seekPosition);
         }
      }

      // Returning false lets the Handler's own handleMessage run for the message as well.
      return false;
   }
}
