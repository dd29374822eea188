package app.core

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import com.slack.circuit.foundation.Circuit
import com.slack.circuit.foundation.CircuitContent
import com.slack.circuit.foundation.LocalCircuit
import com.slack.circuit.foundation.NavEvent
import com.slack.circuit.runtime.screen.PopResult
import com.slack.circuit.runtime.screen.Screen
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import org.koin.core.context.GlobalContext

/**
 * A picker sheet shown inside another screen (the chat input's GIF, image and text-style panels): the sheet's own
 * presenter and UI (the app's Circuit), with a navigator that hands the screens it opens to [onNavEvent] as NavEvents
 * (the chat's presenter passes them on). Shown from [LocalOrigin] Embedded, so each sizes itself as a panel of the host
 * (the GIF panel 320 dp high) rather than filling the host's height.
 */
object PickerSheets {
    @JvmStatic
    @Composable
    fun pickerSheet(screen: Screen, onNavEvent: (NavEvent) -> Unit, modifier: Modifier = Modifier, circuit: Circuit? = null) {
        val events = rememberUpdatedState(onNavEvent)
        val navigator = remember(screen) {
            object : Navigator {
                override fun goTo(screen: Screen) = events.value(NavEvent.GoTo(screen))
                // A picker pops itself once it has handed its result back; shown inside the host, the host's result
                // handler closes the panel, so the pop stays here (passed on, it would close the host screen).
                override fun pop(result: PopResult?): Screen? = null
                override fun peek(): Screen = screen
                override fun peekBackStack(): ImmutableList<Screen> = persistentListOf(screen)
                override fun resetRoot(newRoot: Screen, saveState: Boolean, restoreState: Boolean): ImmutableList<Screen> =
                    persistentListOf<Screen>().also { events.value(NavEvent.ResetRoot(newRoot, saveState, restoreState)) }
            }
        }
        CompositionLocalProvider(LocalOrigin provides Origin.Embedded(LocalOrigin.current)) {
            CircuitContent(screen, navigator, modifier, circuit ?: LocalCircuit.current ?: GlobalContext.get().get())
        }
    }

    @JvmStatic
    @Composable
    fun textStylePicker(screen: Screen, onNavEvent: (NavEvent) -> Unit, modifier: Modifier = Modifier, circuit: Circuit? = null) =
        pickerSheet(screen, onNavEvent, modifier, circuit)
}
