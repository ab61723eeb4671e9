/*
 * Plays the local song queue through one shared MediaPlayer and keeps a media session and a
 * media-style foreground notification in step with it. onCreate builds the player, attaches the
 * completion listener and, if enabled, the saved equalizer and bass boost, then registers for
 * EventBus events and creates the session. onStartCommand reloads the queue from MusicRepository
 * and either stops the service or starts the current song. Play/pause, next and previous arrive as
 * LocalMusicStateHandlerDetails events whose songTitle holds the action key. State is shared
 * through the companion object (player, queue, handler, sleep-timer runnable) and through AppPrefs
 * fields (currentSongIndex, songProgress, isPaused).
 */
package com.velvanex.musicvault.services

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.media.AudioManager
import android.media.MediaPlayer
import android.media.audiofx.BassBoost
import android.media.audiofx.Equalizer
import android.os.Build
import android.os.Handler
import android.os.IBinder
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.MediaSessionCompat
import android.support.v4.media.session.PlaybackStateCompat
import android.widget.Toast
import androidx.core.app.NotificationCompat
import androidx.media.app.NotificationCompat.MediaStyle

import app.playback.control.MediaButtonCallback
import app.playback.control.PlaybackToggleRunnable
import app.playback.control.SeekProgressCallback
import app.playback.control.TrackCompletionListener
import app.ui.dialog.AppPrefs
import app.ui.dialog.AppUtils
import app.ui.dialog.MusicRepository
import app.ui.dialog.PrefsAccess

import com.edgeplayer.music.R
import com.velvanex.musicvault.EdgePlayerApplication
import com.velvanex.musicvault.data.EqualizerDetails
import com.velvanex.musicvault.data.LocalMusicDetails
import com.velvanex.musicvault.data.LocalMusicStateHandlerDetails
import com.velvanex.musicvault.receivers.NotificationsEventReceiver
import com.velvanex.musicvault.views.activities.MainActivity

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import java.util.ArrayList

/**
 * Started-only service; onBind returns null, so clients drive it through start intents, EventBus
 * events and the static companion members.
 */
class SongService : Service() {
    private var equalizer: Equalizer? = null
    private var bassBoost: BassBoost? = null
    private var audioManager: AudioManager? = null
    private var notificationManager: NotificationManager? = null
    private var mediaSession: MediaSessionCompat? = null
    private var previousIntent: PendingIntent? = null
    private var closeIntent: PendingIntent? = null
    private var pauseIntent: PendingIntent? = null
    private var nextIntent: PendingIntent? = null
    private var playIntent: PendingIntent? = null
    private var stopIntent: PendingIntent? = null
    private var notification: Notification? = null


    /**
     * Same id on every startForeground call, so each rebuild replaces the shown notification
     * instead of adding one.
     */
    private var notificationId = 121
    /**
     * Last saved levels for equalizer bands 0 to 4, filled from the stored EqualizerDetails in
     * setupEqualizer.
     */
    private var eqBand0 = 0
    private var eqBand1 = 0
    private var eqBand2 = 0
    private var eqBand3 = 0
    private var eqBand4 = 0
    private var bassBoostStrength = 0

    override fun onCreate() {
        // The player must exist first: setupAudioManager attaches its completion listener and
        // setupEqualizer binds the effects to its audio session id.
        mediaPlayer = MediaPlayer()
        setupAudioManager()
        setupEqualizer()
        EventBus.getDefault().register(this)
        setupMediaSession()
        handler = Handler()
        // startSleepTimer posts this runnable on handler, so both must be set before a timer can
        // start.
        progressRunnable = PlaybackToggleRunnable.INSTANCE
    }


    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        // Writes true under the same key that the play/pause branch fills with AppPrefs.isPaused,
        // so after shutdown the stored state reads as paused; commit writes synchronously before
        // the player is released.
        PrefsAccess.instance.getPreferencesEditor(this).putBoolean(AppPrefs.localPlayingStatusKey, true).commit()
        PrefsAccess.instance.getPreferencesEditor(this).putInt(AppPrefs.localSongProgressStatusKey, AppPrefs.songProgress).commit() // to mark puased progress
        if (mediaPlayer != null) {
            mediaPlayer!!.release()
            // Nulling the player makes the companion getters return 0 instead of touching a
            // released player.
            mediaPlayer = null
        }
        equalizer?.release()
        bassBoost?.release()
        mediaSession?.release()
        // Drops any sleep timer callback posted by startSleepTimer so it cannot run after the
        // service is gone.
        handler?.removeCallbacks(progressRunnable!!)
        super.onDestroy()
    }

    /**
     * MAIN mode delivers on the main thread, and directly when posted from it, so events posted by
     * this service itself are handled before post returns.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: LocalMusicStateHandlerDetails) {
        // createEvent stores the action key in songTitle, so this field selects the branch;
        // unmatched keys such as reloadUiKey are ignored here.
        val action = event.songTitle
        when {
            action == AppPrefs.forPlayPauseKey -> {
                // event.playing describes the state before the toggle: false starts the player,
                // true saves the progress and pauses.
                if (!event.playing) {
                    mediaPlayer?.start()
                } else {
                    PrefsAccess.instance.getPreferencesEditor(this).putInt(AppPrefs.localSongProgressStatusKey, AppPrefs.songProgress).commit()
                    mediaPlayer?.pause()
                }
                // AppPrefs.isPaused is not changed here, so the stored flag and the notification's
                // play/pause button follow whatever value it already holds.
                PrefsAccess.instance.getPreferencesEditor(this).putBoolean(AppPrefs.localPlayingStatusKey, AppPrefs.isPaused).commit()
                showNotification()

            }
            action == AppPrefs.nextSongAction -> {
                // Refills only when the queue is empty; otherwise the existing queue and index are
                // kept.
                if (songQueue.isEmpty()) {
                    refillQueue()
                }
                // Wraps to the first song: with 5 songs, index 4 becomes 0. With a still-empty
                // queue the index becomes 0 and playCurrentSong's size check plays nothing.
                if (AppPrefs.currentSongIndex + 1 >= songQueue.size) {
                    AppPrefs.currentSongIndex = 0
                } else {
                    AppPrefs.currentSongIndex += 1
                }
                // Reset so the new track does not seek to the previous track's saved progress.
                AppPrefs.songProgress = 0
                EventBus.getDefault().post(createEvent(false, 0, AppPrefs.reloadUiKey))
                playCurrentSong()

            }
            action == AppPrefs.previousSongAction -> {
                if (songQueue.isEmpty()) {
                    refillQueue()
                }
                // Wraps to the last song: with 5 songs, index 0 becomes 4. With an empty queue it
                // becomes -1, which playCurrentSong and showNotification skip because of their
                // size checks.
                if (AppPrefs.currentSongIndex - 1 < 0) {
                    AppPrefs.currentSongIndex = songQueue.size - 1
                } else {
                    AppPrefs.currentSongIndex -= 1
                }
                AppPrefs.songProgress = 0
                EventBus.getDefault().post(createEvent(false, 0, AppPrefs.reloadUiKey))
                playCurrentSong()
            }
        }
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // Clears the stop flag that startSleepTimer may have set during an earlier run.
        suppressed = false
        // Every start replaces the queue, so changes made in MusicRepository since the last start
        // take effect.
        refillQueue()
        if (songQueue.isEmpty()) {
            Toast.makeText(this, getString(R.string.oops_playlist_is_empty), Toast.LENGTH_LONG).show()
            AppPrefs.isPaused = true
            // Posts the stop event with playing set to true before stopSelf.
            EventBus.getDefault().post(createEvent(true, 0, AppPrefs.stopSongServiceKey))
            stopSelf() // stop if its empty
        } else {
            playCurrentSong()
            // This service is itself subscribed, so the event is handled at once: with isPaused
            // true the freshly started song is paused and its progress saved, with false start is
            // called again on the running player.
            EventBus.getDefault().post(createEvent(AppPrefs.isPaused, 0, AppPrefs.forPlayPauseKey))
            AppPrefs.handler = Handler(SeekProgressCallback.INSTANCE)
        }
        // START_NOT_STICKY: if the process is killed the system does not recreate the service, so
        // playback resumes only on a new start.
        return Service.START_NOT_STICKY
    }

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    private fun showNotification() {
        // Guards against an empty queue, but currentSongIndex must still be within range because
        // it indexes the queue directly.
        if (songQueue.size != 0) {
            val details = songQueue[AppPrefs.currentSongIndex]

            val albumArt = MusicRepository.companion.getAlbumArt(this, details.albumId)
            val isDarkThemeEnabled = PrefsAccess.instance.getPreferences(this).getBoolean(AppPrefs.isDarkModeKey, true)

            notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

            mediaSession?.setMetadata(MediaMetadataCompat.Builder()
                    .putBitmap(MediaMetadataCompat.METADATA_KEY_ALBUM_ART, albumArt)
                    .putString(MediaMetadataCompat.METADATA_KEY_ARTIST, details.artist)
                    .putString(MediaMetadataCompat.METADATA_KEY_ALBUM, details.album)
                    .putString(MediaMetadataCompat.METADATA_KEY_TITLE, details.title)
                    .build())
            // Position is always reported as 0 at speed 1; only play/pause, next and previous are
            // advertised to media controllers.
            mediaSession?.setPlaybackState(PlaybackStateCompat.Builder()
                    .setState(if (!AppPrefs.isPaused) PlaybackStateCompat.STATE_PLAYING else PlaybackStateCompat.STATE_PAUSED, 0, 1f)
                    .setActions(PlaybackStateCompat.ACTION_PLAY_PAUSE or PlaybackStateCompat.ACTION_SKIP_TO_NEXT or PlaybackStateCompat.ACTION_SKIP_TO_PREVIOUS)
                    .build())
            mediaSession?.isActive = true
            mediaSession?.setFlags(MediaSessionCompat.FLAG_HANDLES_MEDIA_BUTTONS)
            mediaSession?.setCallback(MediaButtonCallback())

            // register the channel on the system
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // The channel id "2" must match the one given to the builder below; on older
                // versions no channel is needed.
                val notificationChannel = NotificationChannel("2", "Edge Player",
                        NotificationManager.IMPORTANCE_LOW)
                notificationChannel.enableVibration(false)
                notificationChannel.setShowBadge(false)
                notificationChannel.setSound(null, null)
                notificationManager?.createNotificationChannel(notificationChannel)
            }
            createPendingIntents()
            val builder = NotificationCompat.Builder(this@SongService, "2")
            builder.setContentTitle(getString(R.string.app_name))
            // The dark-mode preference defaults to true when unset, which picks notification_icon.
            builder.setSmallIcon(if (isDarkThemeEnabled) R.drawable.notification_icon else R.drawable.notification_icon_dark)
            builder.setLargeIcon(albumArt)
            builder.setOngoing(false)
            builder.setCategory(Notification.CATEGORY_SERVICE)
            builder.priority = Notification.PRIORITY_LOW
            builder.setSound(null)
            builder.setContentTitle(details.title)
            builder.setContentText(details.artist + " | " + details.album)
            // Swiping the notification away fires stopIntent, whose intent carries
            // openNotificationAction.
            builder.setDeleteIntent(stopIntent)

            builder.addAction(NotificationCompat.Action(R.drawable.previous_icon_white, "Previous", previousIntent))

            // Only one of Play or Pause is added, so action indexes stay 0 Previous, 1 Play/Pause,
            // 2 Next, 3 Close.
            if (AppPrefs.isPaused)
                builder.addAction(NotificationCompat.Action(R.drawable.play_icon_white, "Play", playIntent))
            else
                builder.addAction(NotificationCompat.Action(R.drawable.pause_icon_white, "Pause", pauseIntent))

            builder.addAction(NotificationCompat.Action(R.drawable.next_icon_white, "Next", nextIntent))
            builder.addAction(NotificationCompat.Action(R.drawable.close_icon_white, "Close", closeIntent))

            val mediaStyle = MediaStyle()
            mediaStyle.setMediaSession(mediaSession?.sessionToken)
            // Indexes refer to the order in which the actions were added above.
            mediaStyle.setShowActionsInCompactView(0, 1, 2, 3)
            mediaStyle.setShowCancelButton(true)
            builder.setStyle(mediaStyle)
            notification = builder.build()
            // Called on every rebuild, so the service is promoted to the foreground once a
            // notification exists and the same notification is then replaced.
            startForeground(notificationId, notification)
        }
    }

    // get the saved equalizer details
    private val equalizerDetails: EqualizerDetails?
        get() {
            // Reads the first stored EqualizerDetails row; without one a default object is
            // returned, so the getter never gives null.
            val equalizerDetails = EdgePlayerApplication.realm.where(EqualizerDetails::class.java).findFirst()

            return if (equalizerDetails == null)
                EqualizerDetails()
            else {
                // copyFromRealm returns a detached copy, so its fields can be read without the
                // Realm instance being open.
                EdgePlayerApplication.realm.copyFromRealm(equalizerDetails)
            }
        }


    // used to call the equalizer
    private fun setupEqualizer() {
        // Effects are created only when the preference is on, and only here in onCreate.
        if (isEqualizerEnabled) {
            try {
                // Priority 0 on the player's audio session; a failure is caught, leaving the
                // effect null so the later ?. calls do nothing.
                equalizer = Equalizer(0, mediaPlayer!!.audioSessionId)
                bassBoost = BassBoost(0, mediaPlayer!!.audioSessionId)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            equalizer?.setEnabled(true)
            bassBoost?.setEnabled(true)
            val eq = equalizerDetails

            if (eq != null) {
                // Maps stored fields to band indexes 0 to 4; any null field throws here, since the
                // !! operators run outside the try blocks.
                eqBand0 = eq.bassLevel!!
                eqBand1 = eq.trebleLevel!!
                eqBand2 = eq.loudnessLevel!!
                eqBand3 = eq.virtualizerLevel!!
                eqBand4 = eq.reverbLevel!!

                // Bass boost strength defaults to 50 when never saved.
                bassBoostStrength = PrefsAccess.instance.getPreferences(this).getInt(AppPrefs.bassBoostKey, 50)

                // saved band values are centred on 15; band levels are set in millibels
                try {
                    // Example: a saved level of 20 gives (20 - 15) * 100 = 500 millibels, and 15
                    // gives 0; each band has its own try so a band the device rejects does not
                    // stop the rest.
                    equalizer?.setBandLevel(0.toShort(), ((eqBand0 - 15) * 100).toShort())
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                try {
                    equalizer?.setBandLevel(1.toShort(), ((eqBand1 - 15) * 100).toShort())
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                try {
                    equalizer?.setBandLevel(2.toShort(), ((eqBand2 - 15) * 100).toShort())
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                try {
                    equalizer?.setBandLevel(3.toShort(), ((eqBand3 - 15) * 100).toShort())
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                try {
                    equalizer?.setBandLevel(4.toShort(), ((eqBand4 - 15) * 100).toShort())
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                try {
                    bassBoost?.setStrength(bassBoostStrength.toShort())
                } catch (e: Exception) {
                    e.printStackTrace()
                }


            }
        }
    }


    // check if equalizer is enabled or not in the preferences
    private val isEqualizerEnabled: Boolean
        get() = PrefsAccess.instance.getPreferences(this).getBoolean(AppPrefs.localEqualizerStatusKey, false)




    // start playing the current song
    fun playCurrentSong() {
        // Both checks must hold; a negative index would pass this test and throw at the lookup.
        if (songQueue.size > 0 && AppPrefs.currentSongIndex < songQueue.size) {
            val song = songQueue[AppPrefs.currentSongIndex]
            if (mediaPlayer != null) {
                // reset returns the existing player to the idle state, which setDataSource
                // requires.
                mediaPlayer!!.reset()
            } else {
                mediaPlayer = MediaPlayer()
            }
            try {
                mediaPlayer!!.setDataSource(song.path)
                mediaPlayer!!.prepare()
                // The seek position comes from AppUtils.scaleValue with AppPrefs.songProgress and
                // this track's duration.
                val seek = AppUtils.scaleValue(AppPrefs.songProgress, mediaPlayer!!.duration)

                mediaPlayer!!.seekTo(seek)
                mediaPlayer!!.start()
            } catch (e: Exception) {
                e.printStackTrace()
                // On failure the notification is still rebuilt below for the selected song.
                Toast.makeText(this, getString(R.string.something_went_wrong), Toast.LENGTH_LONG).show()
            }

            showNotification()
        }
    }

    // get the audio manager and listen for the end of a track
    private fun setupAudioManager() {
        audioManager = getSystemService(Context.AUDIO_SERVICE) as AudioManager
        // With the safe call, nothing is attached if the player is null, so onCreate must create
        // it first.
        mediaPlayer?.setOnCompletionListener(TrackCompletionListener(this))
    }


    private fun setupMediaSession() {
        val settingIntent = Intent(this, MainActivity::class.java)
        settingIntent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP
        val pendingIntent =
                PendingIntent.getBroadcast(applicationContext, 0, settingIntent, PendingIntent.FLAG_UPDATE_CURRENT)

        // The session uses NotificationsEventReceiver as its media button receiver component,
        // together with the pending intent built above.
        mediaSession = MediaSessionCompat(this@SongService, "MusicPlayer",
                ComponentName(applicationContext, NotificationsEventReceiver::class.java), pendingIntent)
    }


    // this is the callback for notifications
    private fun createPendingIntents() {
        val previousAction = Intent(this, NotificationsEventReceiver::class.java)
        previousAction.action = AppPrefs.previousSongAction
        val pauseAction = Intent(this, NotificationsEventReceiver::class.java)
        pauseAction.action = AppPrefs.pauseSongAction
        val nextAction = Intent(this, NotificationsEventReceiver::class.java)
        nextAction.action = AppPrefs.nextSongAction
        val playAction = Intent(this, NotificationsEventReceiver::class.java)
        playAction.action = AppPrefs.playSongAction
        val stopAction = Intent(this, NotificationsEventReceiver::class.java)
        stopAction.action = AppPrefs.openNotificationAction
        val closeAction = Intent(this, NotificationsEventReceiver::class.java)
        closeAction.action = AppPrefs.removeNotificationAction

        // All six share request code 0 and FLAG_UPDATE_CURRENT; they remain separate
        // PendingIntents because their intent actions differ.
        previousIntent = PendingIntent.getBroadcast(applicationContext, 0, previousAction, PendingIntent.FLAG_UPDATE_CURRENT)
        closeIntent = PendingIntent.getBroadcast(applicationContext, 0, closeAction, PendingIntent.FLAG_UPDATE_CURRENT)
        pauseIntent = PendingIntent.getBroadcast(applicationContext, 0, pauseAction, PendingIntent.FLAG_UPDATE_CURRENT)
        nextIntent = PendingIntent.getBroadcast(applicationContext, 0, nextAction, PendingIntent.FLAG_UPDATE_CURRENT)
        playIntent = PendingIntent.getBroadcast(applicationContext, 0, playAction, PendingIntent.FLAG_UPDATE_CURRENT)
        stopIntent = PendingIntent.getBroadcast(applicationContext, 0, stopAction, PendingIntent.FLAG_UPDATE_CURRENT)

    }

    companion object {

        /**
         * Static, so other classes read playback state through these members and the values
         * outlive any single service instance.
         */
        var mediaPlayer: MediaPlayer? = null
        var handler: Handler? = null
        var progressRunnable: Runnable? = null
        /**
         * Set by startSleepTimer when a timer is stopped and cleared on every onStartCommand.
         */
        var suppressed = false

        @JvmStatic val songQueue: MutableList<LocalMusicDetails> = ArrayList()

        val currentPosition: Int?
            get() = if (mediaPlayer != null) {
                mediaPlayer?.currentPosition

            } else {
                0
            }

        val progress: Int
            get() {
                if (mediaPlayer == null) {
                    return 0
                }
                try {
                    // Percent played: 30000 ms of 120000 gives 3000000 / 120000 = 25. A zero
                    // duration or a player in an invalid state throws, and the catch returns 0.
                    val seek = mediaPlayer!!.currentPosition * 100
                    return seek / mediaPlayer!!.duration
                } catch (e: Exception) {
                    return 0
                }

            }

        val duration: Int?
            get() = if (mediaPlayer != null) {
                mediaPlayer?.duration
            } else {
                0
            }

        // get the current queue from the Repo
        fun refillQueue() {
            // Cleared first, so if either !! below throws on a missing queue the list is left
            // empty.
            songQueue.clear()
            val queueObj = MusicRepository.companion.playingQueue
            // With shuffle on the history list is copied, otherwise the plain queue.
            songQueue.addAll(if (AppPrefs.isShuffleOn) queueObj?.history!! else queueObj?.queue!!)
        }

        /**
         * Builds the event handled by onMessageEvent and other subscribers, with the action key
         * carried in songTitle.
         */
        fun createEvent(isPlaying: Boolean, position: Int, requiredFor: String): LocalMusicStateHandlerDetails {
            val localMusicStateHandlerDetails = LocalMusicStateHandlerDetails()
            localMusicStateHandlerDetails.playing = isPlaying
            localMusicStateHandlerDetails.position = position
            localMusicStateHandlerDetails.songTitle = requiredFor
            return localMusicStateHandlerDetails
        }

        fun startSleepTimer(timeInMins: Int, isStopped: Boolean) {
            if (!isStopped) {
                // Minutes to milliseconds: 15 gives 15 * 60 * 1000 = 900000 ms. If handler is
                // still null nothing is posted and progressRunnable is not read.
                handler?.postDelayed(progressRunnable!!, (timeInMins * 60 * 1000).toLong())
            } else {
                // Stopping only sets the flag; a runnable already posted stays queued until
                // onDestroy removes it.
                suppressed = isStopped
            }
        }
    }
}
