package fm.here.advanced.features.notification

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.core.AuthedScope
import app.core.NotificationManager
import fm.here.advanced.features.notification.NotificationScreen.Message
import fm.here.advanced.features.notification.NotificationScreen.State
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import org.koin.core.context.GlobalContext

/**
 * The notification test's view model (NotificationScreen: no file holds it): whether pushes reach this device, the
 * push token this device holds and the one the signed-in user's profile holds; the toggle takes this device's token
 * off the profile or puts it on.
 */
class NotificationViewModel(manager: NotificationManager) : ViewModel() {
    var state: State by mutableStateOf(State(manager.status.value, null, null))
        private set

    private val navigation = Channel<Message.NavigationAction>(Channel.BUFFERED)
    val navigationActions: Flow<Message.NavigationAction> = navigation.receiveAsFlow()

    /** The signed-in user's part of push registration (none while signed out). */
    private val authed = GlobalContext.get().getScopeOrNull(AuthedScope.qualifier.value)?.get<NotificationManager.Authed>()

    init {
        viewModelScope.launch { manager.status.collect { handleAction(Message.SetAction.SetNotificationManagerState(it)) } }
        viewModelScope.launch { manager.pushTokens.observe().collect { handleAction(Message.SetAction.SetCurrentNotificationToken(it)) } }
        authed?.repository?.let { profiles ->
            viewModelScope.launch {
                profiles.observeUser(profiles.userId).collect {
                    handleAction(Message.SetAction.SetProfileNotificationToken(it.result.value?.notificationToken))
                }
            }
        }
    }

    fun handleAction(action: Message.SetAction) {
        state = when (action) {
            is Message.SetAction.SetNotificationManagerState -> state.copy(notificationManagerState = action.value)
            is Message.SetAction.SetCurrentNotificationToken -> state.copy(currentNotificationToken = action.value)
            is Message.SetAction.SetProfileNotificationToken -> state.copy(profileNotificationToken = action.value)
            Message.SetAction.ToggleEnabledOnThisDevice -> state.also { toggle(it) }
        }
    }

    /** Enabled: the profile's token (this device's) comes off; else this device's token goes on, where it has one. */
    private fun toggle(state: State) {
        val authed = authed ?: return
        val token = if (state.notificationManagerState == NotificationManager.Status.Enabled) null else state.currentNotificationToken ?: return
        viewModelScope.launch { authed.updateProfile(token) }
    }

    fun handleNavigationAction(action: Message.NavigationAction) {
        navigation.trySend(action)
    }
}

/** The notification test: the state, both tokens and the switch for this device. */
@Composable
fun NotificationView(state: State, onMessage: (Message) -> Unit) {
    Column(Modifier.fillMaxWidth().padding(16.dp)) {
        TextButton({ onMessage(Message.NavigationAction.GoBack) }) { Text("Back") }
        Text("Notifications")
        Text("State: ${state.notificationManagerState}")
        Text("This device's token: ${state.currentNotificationToken ?: "none"}")
        Text("The profile's token: ${state.profileNotificationToken ?: "none"}")
        Row(Modifier.clickable { onMessage(Message.SetAction.ToggleEnabledOnThisDevice) }, verticalAlignment = Alignment.CenterVertically) {
            Text("Enabled on this device", Modifier.weight(1f))
            Switch(state.notificationManagerState == NotificationManager.Status.Enabled, { onMessage(Message.SetAction.ToggleEnabledOnThisDevice) })
        }
    }
}
