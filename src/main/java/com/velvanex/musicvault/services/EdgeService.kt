/*
 * Keeps an edge indicator on screen from an Android foreground service and forwards player events
 * to it. onCreate subscribes to the default EventBus, injects the indicator, shows it, and then
 * posts an ongoing notification. onDestroy unsubscribes and tears the indicator down. Events
 * arrive on the main thread and are dispatched by comparing their songTitle against keys read from
 * AppPrefs.
 */
package com.velvanex.musicvault.services

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.IBinder
import androidx.core.app.NotificationCompat

import app.edge.EdgeIndicator

import com.edgeplayer.music.R
import com.velvanex.musicvault.EdgePlayerApplication
import com.velvanex.musicvault.data.LocalMusicStateHandlerDetails
import com.velvanex.musicvault.views.activities.MainActivity

import app.ui.dialog.AppPrefs

import javax.inject.Inject

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class EdgeService : Service() {

    @Inject
    lateinit var edgeIndicator: EdgeIndicator

    @JvmField
    var notificationManager: NotificationManager? = null
    lateinit var foregroundNotification: Notification
    @JvmField
    var notificationId: Int = 122

    override fun onCreate() {
        super.onCreate()
        EventBus.getDefault().register(this@EdgeService)
        (application as EdgePlayerApplication).applicationComponent.inject(this@EdgeService)
        edgeIndicator.showIndicator(this@EdgeService)
        showForegroundNotification()
    }
    
    override fun onDestroy() {
        super.onDestroy()
        // Unregistering stops the bus from delivering further events to this destroyed service.
        EventBus.getDefault().unregister(this)
        edgeIndicator.removeIndicator()
        edgeIndicator.removeLayout()
        edgeIndicator.stopAnimation()
    }
    
    /**
     * START_STICKY asks the system to recreate the service after killing it. The intent is
     * ignored, so a null redelivery is harmless.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int =
        Service.START_STICKY
    
    override fun onBind(intent: Intent?): IBinder? =
        null

    fun showForegroundNotification() {
        // The manager is fetched once and reused on later calls.
        if (notificationManager == null) {
            notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        }
        
        // Notification channels exist only from API 26, and recreating an existing channel "2"
        // does not reset it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationChannel = NotificationChannel("2", "Edge Player", NotificationManager.IMPORTANCE_LOW)
            notificationChannel.enableVibration(false)
            notificationChannel.setShowBadge(false)
            notificationChannel.setSound(null, null)
            notificationManager?.createNotificationChannel(notificationChannel)
        }

        val intent = Intent(this, MainActivity::class.java)
        // With CLEAR_TOP plus SINGLE_TOP, an existing MainActivity is brought forward rather than
        // stacked again.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
        val pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT)
        val builder = NotificationCompat.Builder(this, "2")
        builder.setContentTitle(getString(R.string.edge_is_on))
        builder.setSmallIcon(R.drawable.edge_notification_icon_light)
        builder.setAutoCancel(false)
        // Priority only matters below API 26. Newer versions use the channel's IMPORTANCE_LOW.
        builder.priority = Notification.PRIORITY_HIGH
        builder.setDefaults(Notification.DEFAULT_LIGHTS)
        builder.setOngoing(true)
        builder.setSound(null)
        builder.setContentIntent(pendingIntent)
        foregroundNotification = builder.build()
        // Calling this again with the same notificationId replaces the shown notification.
        startForeground(notificationId, foregroundNotification)
    }

    // Dispatches player state changes to the edge indicator by event key
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: LocalMusicStateHandlerDetails) {
        event.apply {
            // songTitle carries the event key here. An event matching none of the keys is ignored.
            if (songTitle == AppPrefs.accessor.saveEqualizerKey || songTitle == AppPrefs.accessor.forPlayPauseKey) {
                edgeIndicator.updatePlayPauseButton()
            } else if (songTitle == AppPrefs.accessor.reloadUiKey) {
                edgeIndicator.loadSongsForPlayback()
                edgeIndicator.refreshPlayerViews(this@EdgeService)
            } else if (songTitle == AppPrefs.accessor.edgeIndicatorPosChangeKey) {
                // The event's mode value is passed directly as the vertical offset.
                edgeIndicator.setYOffset(this.mode)
            }
        }
    }
    
}
