package app.core

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import com.slack.circuit.foundation.CircuitContent
import com.slack.circuit.foundation.NavEvent
import com.slack.circuit.runtime.screen.PopResult
import com.slack.circuit.runtime.screen.Screen
import fm.here.uicore.navigation.Destination
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

/**
 * A picker sheet drawn inside another screen (the chat input's GIF, image and text-style panels; written from
 * ChatScreenKt's calls, no file holds it): the destination's presenter and UI from Koin, with a navigator whose
 * moves go to [onNavEvent] (the host hands them to its own navigator).
 */
object PickerSheets {
    @Composable
    @JvmStatic
    fun pickerSheet(destination: Destination, onNavEvent: (NavEvent) -> Unit, modifier: Modifier = Modifier, key: Any? = null) {
        val events = rememberUpdatedState(onNavEvent)
        val navigator = remember(destination) { EmbeddedNavigator { events.value(it) } }
        CircuitContent(destination, navigator, modifier)
    }

    @Composable
    @JvmStatic
    fun textStylePicker(destination: Destination, onNavEvent: (NavEvent) -> Unit, modifier: Modifier = Modifier, key: Any? = null) =
        pickerSheet(destination, onNavEvent, modifier, key)
}

/**
 * The navigator of an embedded picker: a screen it opens goes to the host; its pop after handing its result back has
 * nothing to pop (the host closes the panel, as GifPickedHandler does), so it stays in the panel.
 */
class EmbeddedNavigator(private val onNavEvent: (NavEvent) -> Unit) : Navigator {
    override fun goTo(screen: Screen) = onNavEvent(NavEvent.GoTo(screen))

    override fun pop(result: PopResult?): Screen? = null

    override fun peek(): Screen? = null

    override fun peekBackStack(): ImmutableList<Screen> = persistentListOf()

    override fun resetRoot(newRoot: Screen, saveState: Boolean, restoreState: Boolean): ImmutableList<Screen> {
        onNavEvent(NavEvent.ResetRoot(newRoot, saveState, restoreState))
        return persistentListOf()
    }
}
