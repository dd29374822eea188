package fm.here.uicore.navigation

import com.slack.circuit.runtime.Navigator
import com.slack.circuit.runtime.screen.Screen

/** Replaces the back stack with [screens], the first one at the root. */
fun Navigator.setStack(vararg screens: Screen) {
    resetRoot(screens.first())
    screens.drop(1).forEach { goTo(it) }
}
