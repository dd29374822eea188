package fm.here.advanced.features.notification

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.core.AppNotificationManager
import app.core.AuthedScope
import app.core.StoredPreferences
import app.core.UserProfileRepository
import fm.here.advanced.features.notification.NotificationScreen.Message
import fm.here.advanced.features.notification.NotificationScreen.State
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import org.koin.core.context.GlobalContext

/**
 * The notification test's view model (NotificationScreen: no file holds it): whether pushes reach this device, the
 * push token stored on the device and the one the signed-in user's profile holds.
 */
class NotificationViewModel(manager: AppNotificationManager, prefs: StoredPreferences) : ViewModel() {
    var state: State by mutableStateOf(State(manager.state.value, null, null))
        private set

    private val navigation = Channel<Message.NavigationAction>(Channel.BUFFERED)
    val navigationActions: Flow<Message.NavigationAction> = navigation.receiveAsFlow()

    init {
        viewModelScope.launch { manager.state.collect { handleAction(Message.SetAction.SetNotificationManagerState(it)) } }
        viewModelScope.launch { handleAction(Message.SetAction.SetCurrentNotificationToken(prefs.notificationToken.get())) }
        GlobalContext.get().getScopeOrNull(AuthedScope.qualifier.value)?.let { authed ->
            val profiles = authed.get<UserProfileRepository>()
            viewModelScope.launch {
                profiles.observeUser(authed.get<String>()).collect {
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
            // Registering this device's token with the profile is the push registration's (not in the build).
            Message.SetAction.ToggleEnabledOnThisDevice -> state
        }
    }

    fun handleNavigationAction(action: Message.NavigationAction) {
        navigation.trySend(action)
    }
}

/** The notification test: the state and both tokens. */
@Composable
fun NotificationView(state: State, onMessage: (Message) -> Unit) {
    Column(Modifier.fillMaxWidth().padding(16.dp)) {
        TextButton({ onMessage(Message.NavigationAction.GoBack) }) { Text("Back") }
        Text("Notifications")
        Text("State: ${state.notificationManagerState}")
        Text("This device's token: ${state.currentNotificationToken ?: "none"}")
        Text("The profile's token: ${state.profileNotificationToken ?: "none"}")
    }
}
