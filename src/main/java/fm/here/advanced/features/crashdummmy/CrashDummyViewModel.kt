package fm.here.advanced.features.crashdummmy

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import fm.here.advanced.features.crashdummmy.CrashDummyScreen.CrashAction
import timber.log.Timber

/** What the crash dummy does: a log line of each level, or a crash (the crash reporter's test). */
class CrashDummyInteractor {
    fun perform(action: CrashAction) {
        val log = Timber.tag("CrashDummy")
        when (action) {
            CrashAction.LogInfo -> log.i("Crash dummy: info")
            CrashAction.LogDebug -> log.d("Crash dummy: debug")
            CrashAction.LogError -> log.e(IllegalStateException("Crash dummy"), "Crash dummy: error")
            CrashAction.LogWarning -> log.w("Crash dummy: warning")
            CrashAction.Crash -> throw RuntimeException("Crash dummy: crash")
        }
    }
}

/** The crash dummy's state (no file holds its view model): each action goes to the interactor. */
class CrashDummyViewModel(private val interactor: CrashDummyInteractor) {
    val state = CrashDummyScreen.State(interactor::perform)
}

/** The crash dummy: a button for each log level and one that crashes the app. */
@Composable
fun CrashDummyUi(state: CrashDummyScreen.State, modifier: Modifier) {
    Column(modifier.fillMaxWidth().padding(16.dp)) {
        Text("Crash Dummy")
        Button({ state.send(CrashAction.LogInfo) }) { Text("Log info") }
        Button({ state.send(CrashAction.LogDebug) }) { Text("Log debug") }
        Button({ state.send(CrashAction.LogWarning) }) { Text("Log warning") }
        Button({ state.send(CrashAction.LogError) }) { Text("Log error") }
        Button({ state.send(CrashAction.Crash) }) { Text("Crash") }
    }
}
