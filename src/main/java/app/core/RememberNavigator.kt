package app.core

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.saveable.rememberSaveable
import com.slack.circuit.foundation.Navigator as circuitNavigator
import com.slack.circuit.runtime.screen.Screen
import fm.here.uicore.navigation.NavAction
import kotlin.reflect.KClass

/**
 * A navigator over a back stack that starts at [root] and survives recreation. Popping the last
 * screen calls [onRootPop]; NavActions go to [onNavAction]. System back pops while more than one screen is on the stack.
 */
@Composable
fun rememberNavigator(
    root: Screen,
    rootScreens: List<KClass<out Screen>>,
    onRootPop: () -> Unit,
    onNavAction: (NavAction) -> Unit,
): HereNavigator {
    val backStack = rememberSaveable(saver = ScreenBackStack.Saver) {
        ScreenBackStack(ScreenBackStack.Record(root))
    }
    val currentOnRootPop by rememberUpdatedState(onRootPop)
    val currentOnNavAction by rememberUpdatedState(onNavAction)
    val navigator = remember(backStack) {
        HereNavigator(
            rootScreens,
            backStack,
            circuitNavigator(backStack) { currentOnRootPop() },
        ) { action -> currentOnNavAction(action) }
    }
    BackHandler(backStack.size > 1) { navigator.pop(null) }
    return navigator
}
