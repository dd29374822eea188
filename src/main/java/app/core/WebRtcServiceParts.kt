package app.core

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Context
import android.os.Binder
import androidx.core.app.NotificationCompat
import fm.here.android.R
import fm.here.webrtc.service.WebRtcService

/** Service.startForeground with a foreground service type (API 29 and 34 forms of the call). */
object ForegroundStartApi29 {
    @JvmStatic
    fun start(service: Service, id: Int, notification: Notification, type: Int) = service.startForeground(id, notification, type)
}

object ForegroundStartApi34 {
    @JvmStatic
    fun start(service: Service, id: Int, notification: Notification, type: Int) = service.startForeground(id, notification, type)
}

/** WebRtcService's binder: the bound service, and who hears its orientation changes. */
class WebRtcBinder : Binder() {
    var service: WebRtcService? = null
    var listener: ((Int) -> Unit)? = null
}

/** The ongoing notification WebRtcService shows while the user is in a room's call, on its own channel. */
class NotificationFactory(private val context: Context) {
    fun createNotification(roomName: String? = null): Notification {
        val manager = context.getSystemService(NotificationManager::class.java)!!
        manager.createNotificationChannel(
            NotificationChannel(CHANNEL_ID, context.getString(R.string.call_notification_channel), NotificationManager.IMPORTANCE_LOW)
        )
        return NotificationCompat.Builder(context, CHANNEL_ID)
            .setSmallIcon(R.drawable.ic_call)
            .setContentTitle(context.getString(R.string.call_notification_title))
            .setContentText(roomName)
            .setOngoing(true)
            .setCategory(NotificationCompat.CATEGORY_CALL)
            .build()
    }

    companion object {
        const val CHANNEL_ID = "room_call"
    }
}
