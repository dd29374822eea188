/*
 * Gathers everything the app logs through Timber into one shared stream and shows it as a
 * filterable list. LogAggregatorImpl plants itself in Timber when built and turns each log call
 * into a LogLine on its replaying flow. LogcatViewModel collects that flow for its whole life,
 * appends each line to its state through dispatch, and recomputes the shown lines after every
 * action. LogcatContent draws that state and reports each tap as a Message: log actions are
 * handled by dispatch, and navigation events are queued by emitEffect.
 */
package fm.here.advanced.features.logcat

import android.app.Application
import android.content.Intent
import android.util.Log
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.OutlinedTextField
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
import fm.here.advanced.features.logcat.LogcatScreen.Message
import fm.here.advanced.features.logcat.LogcatScreen.State
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import timber.log.Timber

/** One line of the app's log: its severity letter (V, D, I, W, E, F), tag and message. */
data class LogLine(val severity: Char, val tag: String, val message: String)

/** The app's log as it is written. */
interface LogAggregator {
    val logLines: SharedFlow<LogLine>
}

/** Collects what the app logs (through Timber) from its creation on, keeping the latest lines for a new viewer. */
class LogAggregatorImpl : LogAggregator, Timber.Tree() {
    /**
     * The flow keeps the last 500 lines for any collector that starts later, so a viewer opened
     * after startup still sees recent history, and it has 100 more slots for bursts. Under the
     * default overflow rule, tryEmit fails once a slow collector has 600 lines pending.
     */
    override val logLines = MutableSharedFlow<LogLine>(replay = 500, extraBufferCapacity = 100)

    init {
        // Planting in the constructor captures logging from the moment this object is built, not
        // from when a viewer opens, and every Timber call in the app then reaches log below.
        Timber.plant(this)
    }

    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
        // Maps Android's priority constants to one letter. Any other value, such as Log.ASSERT,
        // becomes 'F'.
        val severity = when (priority) {
            Log.VERBOSE -> 'V'
            Log.DEBUG -> 'D'
            Log.INFO -> 'I'
            Log.WARN -> 'W'
            Log.ERROR -> 'E'
            else -> 'F'
        }
        // A null tag becomes an empty string, and only the message text is kept, not the
        // throwable. The result of tryEmit is ignored, so a line that meets a full buffer is not
        // emitted.
        logLines.tryEmit(LogLine(severity, tag.orEmpty(), message))
    }
}

/**
 * The log viewer's view model (LogcatScreen: no file holds it): the log's lines, filtered by a query; detailed
 * logging shows debug and verbose lines too; Email sends the shown lines on; Clear empties the view.
 */
class LogcatViewModel(private val logAggregator: LogAggregator) : ViewModel(), KoinComponent {
    /**
     * This is Compose snapshot state, so the screen recomposes on each replacement, and only this
     * class can write it.
     */
    var state: State by mutableStateOf(State())
        private set

    /**
     * The channel is buffered, so emitEffect does not suspend, and receiveAsFlow hands each event
     * to a single collector, once.
     */
    private val effectChannel = Channel<Message.NavigationEvent>(Channel.BUFFERED)
    val effects: Flow<Message.NavigationEvent> = effectChannel.receiveAsFlow()

    init {
        // A new collector first receives up to 500 replayed lines, and each one is appended
        // through dispatch like a live line.
        viewModelScope.launch { logAggregator.logLines.collect { dispatch(Message.LogAction.Append(it)) } }
    }

    /**
     * Rebuilds the visible list from all kept lines on each call. Verbose and debug lines show
     * only with detailed logging on, and every line must also pass the filter text. For example,
     * with detailed logging off a 'D' line stays hidden whatever the query, while a 'W' line shows
     * if the query matches.
     */
    private fun State.filtered() = copy(
        filteredLogLines = logLines.filter {
            (enableDetailedLogging || it.severity !in "VD") && State.LogLineFilter.matches(it, filterBy)
        }.toImmutableList(),
    )

    fun dispatch(action: Message.LogAction) {
        // Each branch yields a new State and filtered() runs on it, so filteredLogLines always
        // follows the current lines, query and switch. Append keeps only the newest 2000 lines: a
        // 2001st line pushes out the oldest.
        state = when (action) {
            is Message.LogAction.Append -> state.copy(logLines = (state.logLines + action.logLine).takeLast(2000).toImmutableList())
            is Message.LogAction.FilterBy -> state.copy(filterBy = action.value)
            is Message.LogAction.EnableDetailedLogging -> state.copy(enableDetailedLogging = action.enable)
            // Clear drops the kept lines but keeps the query and the switch. The collector keeps
            // running, so only lines logged after this come back.
            Message.LogAction.Clear -> State(filterBy = state.filterBy, enableDetailedLogging = state.enableDetailedLogging)
            Message.LogAction.Email -> {
                // Sends exactly what the list shows, in the same "severity/tag: message" form the
                // screen uses.
                val text = state.filteredLogLines.joinToString("\n") { "${it.severity}/${it.tag}: ${it.message}" }
                val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_SUBJECT, "Logcat").putExtra(Intent.EXTRA_TEXT, text)
                // Starting an activity from the Application context needs FLAG_ACTIVITY_NEW_TASK,
                // and the chooser lets the user pick the sending app.
                get<Application>().startActivity(Intent.createChooser(send, null).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
                // Email leaves the state unchanged.
                state
            }
        }.filtered()
    }

    fun emitEffect(event: Message.NavigationEvent) {
        effectChannel.trySend(event)
    }
}

/** The log viewer: filter, detailed logging, Clear, Email, the window actions, and the filtered lines. */
@Composable
fun LogcatContent(isOutsideLogcatActivity: Boolean, isAdjacent: Boolean, state: State, onMessage: (Message) -> Unit) {
    Column(Modifier.fillMaxWidth().padding(16.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // Inside another host, Back navigates back; inside the log's own activity, Close
            // finishes it.
            if (isOutsideLogcatActivity) {
                TextButton({ onMessage(Message.NavigationEvent.GoBack) }) { Text("Back") }
            } else {
                TextButton({ onMessage(Message.NavigationEvent.FinishActivity) }) { Text("Close") }
            }
            if (isAdjacent) TextButton({ onMessage(Message.NavigationEvent.LaunchAdjacent) }) { Text("Open beside") }
            TextButton({ onMessage(Message.LogAction.Clear) }) { Text("Clear") }
            TextButton({ onMessage(Message.LogAction.Email) }) { Text("Email") }
        }
        Text("Logcat")
        OutlinedTextField(state.filterBy, { onMessage(Message.LogAction.FilterBy(it)) }, Modifier.fillMaxWidth(), label = { Text("Filter") })
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text("Detailed logging", Modifier.weight(1f))
            Switch(state.enableDetailedLogging, { onMessage(Message.LogAction.EnableDetailedLogging(it)) })
        }
        LazyColumn {
            items(state.filteredLogLines) { Text("${it.severity}/${it.tag}: ${it.message}") }
        }
    }
}
