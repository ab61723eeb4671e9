/*
 * Media-session callback that turns hardware media-button presses into playback events on the
 * default EventBus. It reads the KeyEvent from an ACTION_MEDIA_BUTTON intent. Play/pause flips the
 * shared paused flag in AppPrefs.accessor and posts the matching event, while next and previous
 * post their own action keys. Every path ends by handing the intent to the base
 * MediaSessionCompat.Callback, so its default handling runs as well.
 */
package app.playback.control;

import android.content.Intent;
import android.support.v4.media.session.MediaSessionCompat;
import android.view.KeyEvent;

import app.ui.dialog.AppPrefs;

import com.velvanex.musicvault.services.SongService;

import kotlin.jvm.internal.Intrinsics;

import org.greenrobot.eventbus.EventBus;

public final class MediaButtonCallback extends MediaSessionCompat.Callback {
   @Override
   public boolean onMediaButtonEvent(Intent mediaButtonEvent) {
      Intrinsics.checkParameterIsNotNull(mediaButtonEvent, "mediaButtonEvent");
      if(Intrinsics.areEqual(Intent.ACTION_MEDIA_BUTTON, mediaButtonEvent.getAction())) {
         KeyEvent keyEvent = mediaButtonEvent.getParcelableExtra(Intent.EXTRA_KEY_EVENT);
         // An intent that carries no KeyEvent extra goes straight to the base handler.
         if(keyEvent == null) {
            return super.onMediaButtonEvent(mediaButtonEvent);
         }

         int keyCode = keyEvent.getKeyCode();
         int action = keyEvent.getAction();
         // Only the first key-down event is handled
         if(keyEvent.getRepeatCount() == 0 && action == KeyEvent.ACTION_DOWN) {
            // Key codes other than these three post nothing.
            switch(keyCode) {
            case KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE:
               // Toggles isPaused and posts the new value, so each press alternates between the two
               // event kinds.
               if(AppPrefs.accessor.isPaused()) {
                  AppPrefs.accessor.setPaused(false);
                  EventBus.getDefault().post(SongService.Companion.createEvent(false, 0, AppPrefs.accessor.getForPlayPauseKey()));
               } else {
                  AppPrefs.accessor.setPaused(true);
                  EventBus.getDefault().post(SongService.Companion.createEvent(true, 0, AppPrefs.accessor.getForPlayPauseKey()));
               }
               break;
            case KeyEvent.KEYCODE_MEDIA_NEXT:
               // Next and previous leave isPaused as it is and always post false with 0.
               EventBus.getDefault().post(SongService.Companion.createEvent(false, 0, AppPrefs.accessor.getNextSongAction()));
               break;
            case KeyEvent.KEYCODE_MEDIA_PREVIOUS:
               EventBus.getDefault().post(SongService.Companion.createEvent(false, 0, AppPrefs.accessor.getPreviousSongAction()));
            }
         }
      }

      return super.onMediaButtonEvent(mediaButtonEvent);
   }
}
