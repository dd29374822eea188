/*
 * Shows the remote configuration on a debug screen. The view model collects the config proxy's
 * values, sorts them by key and feeds each batch through onAction as an Update, which replaces the
 * Compose state that DynamicConfigContent draws. Restart only asks the proxy to refresh, and the
 * fetched values reach the screen through that same collection. Navigation messages are queued on
 * a channel that is exposed as a flow.
 */
package fm.here.advanced.features.config

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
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
import app.core.ConfigCatProxy
import fm.here.advanced.features.config.DynamicConfigScreen.ConfigMessage
import fm.here.advanced.features.config.DynamicConfigScreen.State
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

/**
 * The dynamic config screen's view model (DynamicConfigScreen: no file holds it): the remote config's values as the
 * app fetched them; Restart fetches them again. (The app keeps no local overrides of remote values.)
 */
class DynamicConfigViewModel : ViewModel(), KoinComponent {
    private val config = get<ConfigCatProxy>()

    /**
     * Replaced whole on each Update, so a recomposition sees either the old list or the new one,
     * never a mix.
     */
    var state: State by mutableStateOf(State())
        private set

    /**
     * Buffered, so trySend in onNavigation does not suspend; receiveAsFlow hands each message to
     * one collector only.
     */
    private val navigation = Channel<ConfigMessage.ConfigNavigation>(Channel.BUFFERED)
    val navigationEvents: Flow<ConfigMessage.ConfigNavigation> = navigation.receiveAsFlow()

    init {
        viewModelScope.launch {
            // Runs for the view model's lifetime, and each emission rebuilds the whole list. Keys
            // b and a come out as a then b, and each value is converted with toString.
            config.configValues.collect { values ->
                onAction(ConfigMessage.ConfigAction.Update(
                    values.toSortedMap().map { (key, value) -> key to State.ConfigValue.StringValue(value.toString(), false) }.toImmutableList(),
                ))
            }
        }
    }

    fun onAction(action: ConfigMessage.ConfigAction) {
        when (action) {
            is ConfigMessage.ConfigAction.Update -> state = State(action.values)
            // Only triggers the fetch; the state changes when the collection in init sees the new
            // values.
            ConfigMessage.ConfigAction.Restart -> viewModelScope.launch { config.refresh() }
            is ConfigMessage.ConfigAction.OverrideInt, is ConfigMessage.ConfigAction.OverrideString -> Unit
        }
    }

    fun onNavigation(message: ConfigMessage.ConfigNavigation) {
        navigation.trySend(message)
    }
}

/** The remote config: each key with its value, and Restart (fetch again). */
@Composable
fun DynamicConfigContent(state: State, onMessage: (ConfigMessage) -> Unit) {
    Column(Modifier.fillMaxWidth().verticalScroll(rememberScrollState()).padding(16.dp)) {
        TextButton({ onMessage(ConfigMessage.ConfigNavigation.GoBack) }) { Text("Back") }
        Text("Dynamic Config")
        TextButton({ onMessage(ConfigMessage.ConfigAction.Restart) }) { Text("Restart") }
        // An empty list shows a placeholder line instead of rows.
        if (state.configValues.isEmpty()) Text("No remote config fetched")
        for ((key, value) in state.configValues) Text("$key: $value", Modifier.padding(vertical = 4.dp))
    }
}
