/*
 * Keeps a call in the foreground and hands bound clients a WebRtcBinder. A start command posts a
 * bare notification, and updateNotification reposts it with the room name and with foreground
 * types for whichever of microphone, camera and screen share are on. Binding attaches this service
 * to the binder, unbinding detaches it, and orientation changes reach the binder's listener.
 */
package fm.here.webrtc.service

import app.core.ForegroundStartApi29
import app.core.ForegroundStartApi34
import app.core.Logger2
import app.core.NotificationFactory
import org.koin.core.context.GlobalContext
import app.core.WebRtcBinder
import android.annotation.SuppressLint
import android.app.Notification
import android.app.Service
import android.content.Intent
import android.content.pm.ServiceInfo
import android.content.res.Configuration
import android.os.Build
import android.os.IBinder

class WebRtcService : Service() {
    /**
     * Koin is looked up when the service object is built, but the NotificationFactory is only
     * resolved for the first notification.
     */
    private val serviceLazy =
        GlobalContext.get().let { koin ->
            lazy(LazyThreadSafetyMode.SYNCHRONIZED) { koin.get<NotificationFactory>() }
        }
    private val binderLazy = lazy { WebRtcBinder() }

    /**
     * Every path posts under id 1001, so each call replaces the one notification; a failure is
     * logged, not rethrown. Below Q the type is not passed.
     */
    private fun startForegroundCompat(notification: Notification, type: Int) {
        try {
            when {
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE -> {
                    ForegroundStartApi34.start(this, 1001, notification, type)
                }

                Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q -> {
                    ForegroundStartApi29.start(this, 1001, notification, type)
                }

                else -> {
                    startForeground(1001, notification)
                }
            }
        } catch (e: Exception) {
            Logger2.setTag("WebRtcService")
            Logger2.logThrowable(e)
            Logger2.setTag("WebRtcService")
            Logger2.logMessage("Failed to start foreground service")
        }
    }

    /**
     * The service is set before the binder is returned, so a bound client can reach it through the
     * binder.
     */
    override fun onBind(intent: Intent?): IBinder {
        binderLazy.value.service = this
        return binderLazy.value
    }

    override fun onUnbind(intent: Intent?): Boolean {
        binderLazy.value.apply {
            listener = null
            service = null
        }
        return super.onUnbind(intent)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        binderLazy.value.listener?.invoke(newConfig.orientation)
    }

    /**
     * Phone call is set on Q and up, media projection on Q and up when asked, microphone and
     * camera only on R and up. With projection and microphone on and camera off, R gives
     * PHONE_CALL | MEDIA_PROJECTION | MICROPHONE, Q drops MICROPHONE, and older versions give 0.
     */
    @SuppressLint("InlinedApi")
    fun foregroundTypes(
        isMediaProjection: Boolean,
        includeMicrophone: Boolean,
        includeCamera: Boolean,
    ): Int {
        var types = 0
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            types = types or ServiceInfo.FOREGROUND_SERVICE_TYPE_PHONE_CALL
        }
        if (isMediaProjection && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            types = types or ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PROJECTION
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            if (includeMicrophone) {
                types = types or ServiceInfo.FOREGROUND_SERVICE_TYPE_MICROPHONE
            }
            if (includeCamera) {
                types = types or ServiceInfo.FOREGROUND_SERVICE_TYPE_CAMERA
            }
        }
        return types
    }

    /** The call's notification again, its foreground types following the mic, the camera and the screen share being on. */
    fun updateNotification(roomName: String?, microphoneEnabled: Boolean, cameraEnabled: Boolean, mediaProjection: Boolean = false) {
        startForegroundCompat(
            serviceLazy.value.createNotification(roomName),
            foregroundTypes(isMediaProjection = mediaProjection, includeMicrophone = microphoneEnabled, includeCamera = cameraEnabled)
        )
    }

    /**
     * The first start carries only the phone call type; updateNotification adds the others later.
     */
    override fun onStartCommand(intent: Intent, flags: Int, startId: Int): Int {
        super.onStartCommand(intent, flags, startId)
        startForegroundCompat(
            serviceLazy.value.createNotification(),
            foregroundTypes(
                isMediaProjection = false,
                includeMicrophone = false,
                includeCamera = false
            )
        )
        // If the process is killed, the system does not recreate the service without a new start
        // intent.
        return START_NOT_STICKY
    }
}
