package app.playback.control;

import android.media.MediaPlayer;

import app.ui.dialog.AppPrefs;
import app.ui.dialog.MusicRepository;
import app.ui.dialog.PrefsAccess;

import com.velvanex.musicvault.data.LocalMusicDetails;
import com.velvanex.musicvault.data.PlayingQueueDetails;
import com.velvanex.musicvault.services.SongService;

import f.b.H;

import h.b.b.i_2;

import l.a.a.e_2;

import java.util.List;

/**
 * When a track ends, this either posts a play event while SongService is suppressed, or moves the
 * queue index by repeat mode, asks the UI to reload and restarts playback.
 */
public final class TrackCompletionListener implements MediaPlayer.OnCompletionListener {
   public final SongService service;

   public TrackCompletionListener(SongService service) {
      this.service = service;
   }

   @Override
   public final void onCompletion(MediaPlayer player) {
      // The suppressed path neither advances the index nor calls startPlayback.
      if(SongService.isSuppressed()) {
         AppPrefs.INSTANCE.setFlagB(true);
         e_2.a().a(SongService.Companion.createEvent(true, 0, AppPrefs.INSTANCE.getForPlayPauseKey()));
      } else {
         // Refill an empty song queue from the playing queue details
         if(SongService.getSongQueue().size() == 0) {
            List songQueue = SongService.getSongQueue();
            H<LocalMusicDetails> queue;
            // flagC picks the alternate queue instead of the main one. Missing details or a
            // missing queue throws rather than leaving the song queue empty.
            if(AppPrefs.INSTANCE.getFlagC()) {
               PlayingQueueDetails details = MusicRepository.Companion.getPlayingQueueDetails();
               if(details != null) {
                  queue = details.getAlternateQueue();
               } else {
                  queue = null;
               }

               if(queue == null) {
                  i_2.a();
                  throw null;
               }
            } else {
               PlayingQueueDetails details = MusicRepository.Companion.getPlayingQueueDetails();
               if(details != null) {
                  queue = details.getQueue();
               } else {
                  queue = null;
               }

               if(queue == null) {
                  i_2.a();
                  throw null;
               }
            }

            songQueue.addAll(queue);
         }

         // OFF steps to the next index and wraps to 0 at the end. For example, index 4 in a 5-song
         // queue becomes 0.
         if(AppPrefs.INSTANCE.getRepeatMode() == AppPrefs.Companion.RepeatMode.OFF) {
            AppPrefs.INSTANCE.setPresetIndex(AppPrefs.INSTANCE.getPresetIndex() + 1);
            // Every branch resets sleepTimerValue to 0, the value SeekProgressCallback turns into
            // a seek position.
            AppPrefs.INSTANCE.setSleepTimerValue(0);
            if(AppPrefs.INSTANCE.getPresetIndex() >= SongService.getSongQueue().size()) {
               AppPrefs.INSTANCE.setPresetIndex(0);
            } else {
               AppPrefs.INSTANCE.getPresetIndex();
            }
         } else if(AppPrefs.INSTANCE.getRepeatMode() == AppPrefs.Companion.RepeatMode.ONE_TIME) {
            // ONE_TIME alternates on flagD. The first completion keeps the index and sets flagD,
            // and the next advances and clears it. Each change is also committed to preferences.
            if(AppPrefs.INSTANCE.getFlagD()) {
               AppPrefs.INSTANCE.setPresetIndex(AppPrefs.INSTANCE.getPresetIndex() + 1);
               AppPrefs.INSTANCE.setSleepTimerValue(0);
               if(AppPrefs.INSTANCE.getPresetIndex() >= SongService.getSongQueue().size()) {
                  AppPrefs.INSTANCE.setPresetIndex(0);
               } else {
                  AppPrefs.INSTANCE.getPresetIndex();
               }

               AppPrefs.INSTANCE.setFlagD(false);
               PrefsAccess.Companion.getEditor(this.service).putBoolean(AppPrefs.INSTANCE.getLocalOneTimeRepeatStatusKey(), false).commit();
            } else {
               AppPrefs.INSTANCE.setSleepTimerValue(0);
               AppPrefs.INSTANCE.setFlagD(true);
               PrefsAccess.Companion.getEditor(this.service).putBoolean(AppPrefs.INSTANCE.getLocalOneTimeRepeatStatusKey(), true).commit();
            }
         } else {
            // Any other repeat mode keeps the same index.
            AppPrefs.INSTANCE.setSleepTimerValue(0);
         }

         // Reached on every non-suppressed path, after the index and timer have been updated.
         e_2.a().a(SongService.Companion.createEvent(false, 0, AppPrefs.INSTANCE.getReloadUiKey()));
         SongService.startPlayback(this.service);
      }
   }
}
