package app.playback.control;

import android.content.Intent;
import android.support.v4.media.session.MediaSessionCompat;
import android.view.KeyEvent;

import app.ui.dialog.AppPrefs;

import com.velvanex.musicvault.services.SongService;

import h.b.b.i_2;

import l.a.a.e_2;

public final class MediaButtonCallback extends MediaSessionCompat.Callback {
   @Override
   public boolean onMediaButtonEvent(Intent mediaButtonEvent) {
      i_2.b(mediaButtonEvent, "mediaButtonEvent");
      // Only MEDIA_BUTTON intents are inspected. Any other action goes straight to the default
      // handling.
      if(i_2.a("android.intent.action.MEDIA_BUTTON", (Object)mediaButtonEvent.getAction())) {
         KeyEvent keyEvent = (KeyEvent)mediaButtonEvent.getParcelableExtra("android.intent.extra.KEY_EVENT");
         // An intent without a key event gets the default handling unchanged.
         if(keyEvent == null) {
            return super.onMediaButtonEvent(mediaButtonEvent);
         }

         int keyCode = keyEvent.getKeyCode();
         int action = keyEvent.getAction();
         // Only the first key-down event is handled
         if(keyEvent.getRepeatCount() == 0 && action == 0) {
            // These are the Android KeyEvent codes: 85 is KEYCODE_MEDIA_PLAY_PAUSE, 87 is
            // KEYCODE_MEDIA_NEXT and 88 is KEYCODE_MEDIA_PREVIOUS.
            switch(keyCode) {
            case 85:
               // Toggles flagB and posts the new value, so each press alternates between the two
               // event kinds.
               if(AppPrefs.INSTANCE.getFlagB()) {
                  AppPrefs.INSTANCE.setFlagB(false);
                  e_2.a().a(SongService.Companion.createEvent(false, 0, AppPrefs.INSTANCE.getForPlayPauseKey()));
               } else {
                  AppPrefs.INSTANCE.setFlagB(true);
                  e_2.a().a(SongService.Companion.createEvent(true, 0, AppPrefs.INSTANCE.getForPlayPauseKey()));
               }
               break;
            case 87:
               e_2.a().a(SongService.Companion.createEvent(false, 0, AppPrefs.INSTANCE.getNextSongAction()));
               break;
            case 88:
               e_2.a().a(SongService.Companion.createEvent(false, 0, AppPrefs.INSTANCE.getPreviousSongAction()));
            }
         }
      }

      // Handled keys also reach the superclass.
      return super.onMediaButtonEvent(mediaButtonEvent);
   }
}
