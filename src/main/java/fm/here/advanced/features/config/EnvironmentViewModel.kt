/*
 * Switches the backend environment from a debug screen. The view model seeds its state from
 * Selection: the running environment is both current and selected, and every known environment is
 * a choice. Select changes only the pick. Restart writes the pick's id to stored preferences,
 * waits for the write, then relaunches the launcher activity in a fresh task. EnvironmentContent
 * lists the environments as radio rows and enables Restart only when the pick differs from the
 * running one.
 */
package fm.here.advanced.features.config

import android.app.Application
import android.content.Intent
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.RadioButton
import androidx.compose.foundation.layout.Row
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
import app.core.Selection
import app.core.StoredPreferences
import fm.here.advanced.features.config.EnvironmentScreen.EnvironmentMessage
import fm.here.advanced.features.config.EnvironmentScreen.State
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

/**
 * The environment picker's view model (EnvironmentScreen: no file holds it): the environments the app knows, the one it
 * runs in and the one picked; Restart stores the pick (the app starts in it from then on) and opens the app anew.
 */
class EnvironmentViewModel : ViewModel(), KoinComponent {
    private val selection = get<Selection>()

    /**
     * current is read once here and never changes afterwards, so picking the running environment
     * again disables Restart.
     */
    var state: State by mutableStateOf(State(selection.selected, selection.selected, selection.items.toImmutableList()))
        private set

    private val navigation = Channel<EnvironmentMessage.EnvironmentNavigation>(Channel.BUFFERED)
    val navigationEvents: Flow<EnvironmentMessage.EnvironmentNavigation> = navigation.receiveAsFlow()

    fun onAction(action: EnvironmentMessage.EnvironmentAction) {
        when (action) {
            is EnvironmentMessage.EnvironmentAction.Select -> state = state.copy(selected = action.environmentConfig)
            EnvironmentMessage.EnvironmentAction.Restart -> viewModelScope.launch {
                // join waits for the stored id to be written, so the relaunch happens only after
                // the pick is saved.
                get<StoredPreferences>().environmentId.set(state.selected.environmentId).join()
                val app = get<Application>()
                // A missing launch intent leaves the app as it is. NEW_TASK is required to start
                // an activity from the Application context, and CLEAR_TASK removes the task's
                // existing activities.
                app.packageManager.getLaunchIntentForPackage(app.packageName)
                    ?.let { app.startActivity(it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)) }
            }
        }
    }

    /**
     * Queued without suspending; messages wait in the buffer until the screen collects
     * navigationEvents.
     */
    fun onNavigation(message: EnvironmentMessage.EnvironmentNavigation) {
        navigation.trySend(message)
    }
}

/** The environment picker: each environment with the one picked marked, the one the app runs in, and Restart. */
@Composable
fun EnvironmentContent(state: State, onMessage: (EnvironmentMessage) -> Unit) {
    Column(Modifier.fillMaxWidth().padding(16.dp)) {
        TextButton({ onMessage(EnvironmentMessage.EnvironmentNavigation.GoBack) }) { Text("Back") }
        Text("Environment")
        Text("Running in ${state.current.displayName}")
        for (config in state.configs) {
            Row(
                Modifier.fillMaxWidth().clickable { onMessage(EnvironmentMessage.EnvironmentAction.Select(config)) },
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The pick is matched by environmentId, and the row and the radio button both send
                // the same Select.
                RadioButton(config.environmentId == state.selected.environmentId, { onMessage(EnvironmentMessage.EnvironmentAction.Select(config)) })
                Text(config.displayName)
            }
        }
        Button({ onMessage(EnvironmentMessage.EnvironmentAction.Restart) }, enabled = state.selected.environmentId != state.current.environmentId) {
            Text("Restart")
        }
    }
}
