package app.core

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.saveable.rememberSaveable
import com.slack.circuit.foundation.Navigator as circuitNavigator
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.slack.circuit.foundation.NavigableCircuitContent
import com.slack.circuit.runtime.screen.Screen
import fm.here.uicore.navigation.PresentableScreen
import kotlin.reflect.KClass

/**
 * A sheet's own back stack (no file holds it; RoomsNavFactory and the other sheets' presenter factories build it from the
 * first screen, the screen classes that open inside the sheet and the navigator around the sheet). It is its own state;
 * its UI is EmptyResult, which draws the stack's top screen in the sheet. A screen of those classes opens inside the
 * sheet, any other screen goes to the navigator around it, and a pop from the first screen closes the sheet.
 */
class ScreenStack(
    @JvmField val initial: Screen,
    @JvmField val screens: List<KClass<*>>,
    @JvmField val navigator: Navigator,
) : Presenter<ScreenStack>, SearchState {
    @Composable
    override fun present(): ScreenStack = this

    /** The navigator the stack's screens get. */
    private class Nested(private val stack: ScreenStack, private val inner: HereNavigator) :
        Navigator, NavigationHandler by inner, com.slack.circuit.runtime.Navigator by inner {
        override fun goTo(screen: Screen) {
            val target = (screen as? PresentableScreen)?.destination ?: screen
            if (stack.screens.any { it.isInstance(target) }) inner.goTo(screen) else stack.navigator.goTo(screen)
        }

        /** A root of the sheet's screens resets the sheet's stack; any other root resets the navigator around it. */
        override fun resetRoot(newRoot: Screen, saveState: Boolean, restoreState: Boolean): kotlinx.collections.immutable.ImmutableList<Screen> {
            val target = (newRoot as? PresentableScreen)?.destination ?: newRoot
            return if (stack.screens.any { it.isInstance(target) }) inner.resetRoot(newRoot, saveState, restoreState)
            else stack.navigator.resetRoot(newRoot, saveState, restoreState)
        }
    }

    companion object {
        @JvmStatic
        @Composable
        fun Content(stack: ScreenStack, modifier: Modifier) {
            val backStack = rememberSaveable(saver = ScreenBackStack.Saver) { ScreenBackStack(ScreenBackStack.Record(stack.initial)) }
            val inner = remember(backStack) {
                HereNavigator(emptyList(), backStack, circuitNavigator(backStack) { stack.navigator.pop() }) { stack.navigator.goTo(it) }
            }
            BackHandler(backStack.size > 1) { inner.pop(null) }
            val nested = remember(stack, inner) { Nested(stack, inner) }
            NavigableCircuitContent(nested, inner.backStack, modifier)
        }
    }
}
