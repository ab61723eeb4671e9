/*
 * Decides what happens when the MediaPlayer finishes a track. While SongService reports
 * suppression, it only marks playback paused and posts the play/pause event. Otherwise it refills
 * an empty song queue from the stored playing queue. It then moves the current index and rewinds
 * songProgress in AppPrefs.accessor according to the repeat mode. Last, it posts a reload-UI event
 * and asks the owning service to play the current song. All state changes come before the event
 * and the play call.
 */
package app.playback.control;

import android.media.MediaPlayer;

import app.ui.dialog.AppPrefs;
import app.ui.dialog.MusicRepository;
import app.ui.dialog.PrefsAccess;

import com.velvanex.musicvault.data.LocalMusicDetails;
import com.velvanex.musicvault.data.PlayingQueueDetails;
import com.velvanex.musicvault.services.SongService;

import io.realm.RealmList;

import kotlin.jvm.internal.Intrinsics;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

public final class TrackCompletionListener implements MediaPlayer.OnCompletionListener {
   /**
    * Owning service. It serves as the Context for the preferences editor in ONE_TIME mode and
    * starts the next song.
    */
   public final SongService service;

   public TrackCompletionListener(SongService service) {
      this.service = service;
   }

   @Override
   public final void onCompletion(MediaPlayer player) {
      // A suppressed completion leaves the queue, index and progress untouched and starts nothing.
      if(SongService.Companion.getSuppressed()) {
         AppPrefs.accessor.setPaused(true);
         EventBus.getDefault().post(SongService.Companion.createEvent(true, 0, AppPrefs.accessor.getForPlayPauseKey()));
      } else {
         // Refill an empty song queue from the playing queue details
         if(SongService.getSongQueue().size() == 0) {
            List songQueue = SongService.getSongQueue();
            RealmList<LocalMusicDetails> queue;
            // isShuffleOn picks the alternate queue instead of the main one. Missing details or a
            // missing queue throws rather than leaving the song queue empty.
            if(AppPrefs.accessor.isShuffleOn()) {
               PlayingQueueDetails details = MusicRepository.companion.getPlayingQueue();
               if(details != null) {
                  queue = details.getHistory();
               } else {
                  queue = null;
               }

               if(queue == null) {
                  Intrinsics.throwNpe();
                  throw null;
               }
            } else {
               PlayingQueueDetails details = MusicRepository.companion.getPlayingQueue();
               if(details != null) {
                  queue = details.getQueue();
               } else {
                  queue = null;
               }

               if(queue == null) {
                  Intrinsics.throwNpe();
                  throw null;
               }
            }

            // The index checks below read the queue size again, after this refill.
            songQueue.addAll(queue);
         }

         if(AppPrefs.accessor.getRepeatMode() == AppPrefs.AppPrefsAccessor.RepeatMode.OFF) {
            // OFF moves one step and wraps past the end. With five queued songs, index 4 becomes
            // 5, which is at least 5, so it resets to 0. With an empty queue, index 0 becomes 1
            // and also resets to 0.
            AppPrefs.accessor.setCurrentSongIndex(AppPrefs.accessor.getCurrentSongIndex() + 1);
            // Every branch resets songProgress to 0, the value SeekProgressCallback turns into
            // a seek position.
            AppPrefs.accessor.setSongProgress(0);
            if(AppPrefs.accessor.getCurrentSongIndex() >= SongService.getSongQueue().size()) {
               AppPrefs.accessor.setCurrentSongIndex(0);
            } else {
               AppPrefs.accessor.getCurrentSongIndex();
            }
         } else if(AppPrefs.accessor.getRepeatMode() == AppPrefs.AppPrefsAccessor.RepeatMode.ONE_TIME) {
            // ONE_TIME alternates on isRepeatedOnce. The first completion keeps the index and sets isRepeatedOnce,
            // and the next advances and clears it. Each change is also committed to preferences.
            if(AppPrefs.accessor.isRepeatedOnce()) {
               // The advance wraps exactly as in OFF: with three songs, index 2 goes to 3 and then
               // back to 0.
               AppPrefs.accessor.setCurrentSongIndex(AppPrefs.accessor.getCurrentSongIndex() + 1);
               AppPrefs.accessor.setSongProgress(0);
               if(AppPrefs.accessor.getCurrentSongIndex() >= SongService.getSongQueue().size()) {
                  AppPrefs.accessor.setCurrentSongIndex(0);
               } else {
                  AppPrefs.accessor.getCurrentSongIndex();
               }

               AppPrefs.accessor.setRepeatedOnce(false);
               PrefsAccess.instance.getPreferencesEditor(this.service).putBoolean(AppPrefs.accessor.getLocalOneTimeRepeatStatusKey(), false).commit();
            } else {
               AppPrefs.accessor.setSongProgress(0);
               AppPrefs.accessor.setRepeatedOnce(true);
               PrefsAccess.instance.getPreferencesEditor(this.service).putBoolean(AppPrefs.accessor.getLocalOneTimeRepeatStatusKey(), true).commit();
            }
         } else {
            // Any other repeat mode keeps the current index and only rewinds progress.
            AppPrefs.accessor.setSongProgress(0);
         }

         // The reload event carries paused false and is posted before playback of the chosen song
         // starts.
         EventBus.getDefault().post(SongService.Companion.createEvent(false, 0, AppPrefs.accessor.getReloadUiKey()));
         this.service.playCurrentSong();
      }
   }
}
