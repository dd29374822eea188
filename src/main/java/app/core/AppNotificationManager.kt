package app.core

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Whether push notifications reach this device, as the settings' debug row shows it. Push
 * registration is not in the build yet, so the state stays NotSupported until it comes in.
 */
class AppNotificationManager {
    enum class NotificationManagerState { Enabled, Disabled, NotSupported }

    val state: StateFlow<NotificationManagerState> = MutableStateFlow(NotificationManagerState.NotSupported)
}
