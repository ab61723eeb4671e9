/*
 * Matches each incoming broadcast's action against the action strings held by AppPrefs.accessor
 * and turns it into a SongService event on the default EventBus. Play/pause and close first update
 * the shared paused flag in AppPrefs, so the flag is already current when the handler reads it.
 * Close also stops SongService directly. Media-button intents bypass the bus and go to a new
 * MediaButtonCallback. Any other action is ignored.
 */
package com.velvanex.musicvault.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.playback.control.MediaButtonCallback;
import app.ui.dialog.AppPrefs;

import com.velvanex.musicvault.services.SongService;

import org.greenrobot.eventbus.EventBus;

/**
 * Receives SongService's notification actions and the media session's media-button intents, and
 * hands them to SongService's event handler over the EventBus, as MediaButtonCallback does.
 */
public final class NotificationsEventReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        // The AppPrefs string is the receiver of equals, so an intent without an action compares
        // unequal in every branch and changes nothing.
        if (AppPrefs.accessor.getPlaySongAction().equals(action) || AppPrefs.accessor.getPauseSongAction().equals(action)) {
            // Play is offered while paused and Pause while playing; the event carries the new
            // paused flag.
            AppPrefs.accessor.setPaused(AppPrefs.accessor.getPauseSongAction().equals(action));
            // The flag is read back after being stored, so the event carries exactly the value
            // just written under the play/pause key.
            EventBus.getDefault().post(SongService.Companion.createEvent(AppPrefs.accessor.isPaused(), 0, AppPrefs.accessor.getForPlayPauseKey()));
        } else if (AppPrefs.accessor.getNextSongAction().equals(action) || AppPrefs.accessor.getPreviousSongAction().equals(action)) {
            // For next and previous, the action string itself is the event key, and the paused
            // argument is always false.
            EventBus.getDefault().post(SongService.Companion.createEvent(false, 0, action));
        } else if (AppPrefs.accessor.getRemoveNotificationAction().equals(action) || AppPrefs.accessor.getOpenNotificationAction().equals(action)) {
            // Close, or the notification swiped away: the service stops, as when its queue is empty.
            AppPrefs.accessor.setPaused(true);
            // The service is stopped before the event is posted, and paused was set to true first,
            // so anything reading AppPrefs during the stop already sees the paused state.
            context.stopService(new Intent(context, SongService.class));
            EventBus.getDefault().post(SongService.Companion.createEvent(true, 0, AppPrefs.accessor.getStopSongServiceKey()));
        } else if (Intent.ACTION_MEDIA_BUTTON.equals(action)) {
            new MediaButtonCallback().onMediaButtonEvent(intent);
        }
    }
}
