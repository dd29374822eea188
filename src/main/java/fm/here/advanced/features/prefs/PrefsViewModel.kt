/*
 * Lists a fixed set of stored preferences and lets the user edit them. load reads each value from
 * StoredPreferences into a list of names with values. Each value carries a function that wraps a
 * new value in the matching Set message. StoredPrefsUi passes that message to its events callback,
 * and dispatch writes it to the store and then loads the whole list again. The screen shows a
 * switch for flags, a text field for strings and plain text for numbers, and Back is queued
 * through emitEffect.
 */
package fm.here.advanced.features.prefs

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.core.StoredPreferences
import fm.here.advanced.features.prefs.StoredPrefsScreen.Message
import fm.here.advanced.features.prefs.StoredPrefsScreen.State
import fm.here.advanced.features.prefs.StoredPrefsScreen.State.PrefValue
import kotlinx.collections.immutable.persistentListOf
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

/**
 * The stored preferences screen's view model (StoredPrefsScreen: no file holds it): each stored preference with its
 * value; a change is written to the store and the list read again.
 */
class PrefsViewModel(private val prefs: StoredPreferences) : ViewModel() {
    /**
     * Starts empty and is replaced wholesale by each Update, so the screen shows nothing until the
     * first load has delivered its list.
     */
    var state: State by mutableStateOf(State())
        private set

    private val effectChannel = Channel<Message.NavigationMessage>(Channel.BUFFERED)
    val effects: Flow<Message.NavigationMessage> = effectChannel.receiveAsFlow()

    init {
        // Loads once at creation; every later load follows a Set message.
        load()
    }

    /**
     * The list is built in a coroutine and delivered as one Update message, so the state never
     * holds a half-read list. The order here is the order on screen.
     */
    private fun load() = viewModelScope.launch {
        // Each transform wraps a new value in the Set message for the same key. For example,
        // typing "dev" in the environmentId field yields SetEnvironmentId("dev").
        dispatch(Message.SettingMessage.Update(persistentListOf(
            "environmentId" to PrefValue.StringPref(prefs.environmentId.get()) { Message.SettingMessage.SetEnvironmentId(it) },
            "notificationToken" to PrefValue.StringPref(prefs.notificationToken.get()) { Message.SettingMessage.SetNotificationToken(it) },
            "isDetailedLoggingEnabled" to PrefValue.BooleanPref(prefs.isDetailedLoggingEnabled.get()) { Message.SettingMessage.SetDetailedLogging(it) },
            "lastFlexibleVersion" to PrefValue.StringPref(prefs.lastFlexibleVersion.get()) { Message.SettingMessage.SetLastFlexibleVersion(it) },
            "lastConfigUserJson" to PrefValue.StringPref(prefs.lastConfigUserJson.get()) { Message.SettingMessage.SetLastConfigUserJson(it) },
            "signInEmailLinkAddress" to PrefValue.StringPref(prefs.signInEmailLinkAddress.get()) { Message.SettingMessage.SetSignInWithEmailLinkAddress(it) },
        )))
    }

    /**
     * Update only replaces the state and returns. Every Set message writes its non-null value and
     * then reloads.
     */
    fun dispatch(message: Message.SettingMessage) {
        // A cleared value (null) is not stored: the store has no removal.
        val write = when (message) {
            is Message.SettingMessage.Update -> { state = State(message.prefs); return }
            is Message.SettingMessage.SetEnvironmentId -> message.value?.let { prefs.environmentId.set(it) }
            is Message.SettingMessage.SetNotificationToken -> message.value?.let { prefs.notificationToken.set(it) }
            is Message.SettingMessage.SetDetailedLogging -> message.value?.let { prefs.isDetailedLoggingEnabled.set(it) }
            is Message.SettingMessage.SetLastFlexibleVersion -> message.value?.let { prefs.lastFlexibleVersion.set(it) }
            is Message.SettingMessage.SetLastConfigUserJson -> message.value?.let { prefs.lastConfigUserJson.set(it) }
            is Message.SettingMessage.SetSignInWithEmailLinkAddress -> message.value?.let { prefs.signInEmailLinkAddress.set(it) }
        }
        // Reloads even when nothing was written, so after a cleared value the state again holds
        // what the store has.
        viewModelScope.launch {
            // Waits for the write to finish before reading, so load sees the new value rather than
            // the old one.
            write?.join()
            load()
        }
    }

    fun emitEffect(message: Message.NavigationMessage) {
        // The buffered send does not suspend, and each message reaches one collector of effects.
        effectChannel.trySend(message)
    }
}

/** The stored preferences: each name with its value, a switch for a flag and a field for a text. */
@Composable
fun StoredPrefsUi(state: State, events: (Message) -> Unit) {
    // Scrolls because the list can be taller than the screen.
    Column(Modifier.fillMaxWidth().verticalScroll(rememberScrollState()).padding(16.dp)) {
        TextButton({ events(Message.NavigationMessage.GoBack) }) { Text("Back") }
        Text("Stored Prefs")
        for ((name, value) in state.prefs) {
            // A flag toggles from its row or its switch: a null or false value sends true, and
            // true sends false. Int values are only shown. A string field keeps its own text,
            // remembered per name, so the reload after each keystroke does not reset what is being
            // typed. The field starts from the stored value, with null shown as empty.
            when (value) {
                is PrefValue.BooleanPref -> Row(Modifier.clickable { events(value.transform(value.value != true)) }, verticalAlignment = Alignment.CenterVertically) {
                    Text("$name: ${value.value}", Modifier.weight(1f))
                    // A null flag shows as off.
                    Switch(value.value == true, { events(value.transform(it)) })
                }
                is PrefValue.IntPref -> Text("$name: $value")
                is PrefValue.StringPref -> { var text by remember(name) { mutableStateOf(value.value.orEmpty()) }; OutlinedTextField(text, { text = it; events(value.transform(it)) }, Modifier.fillMaxWidth(), label = { Text(name) }) }
            }
        }
    }
}
