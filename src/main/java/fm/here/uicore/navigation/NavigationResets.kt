package fm.here.uicore.navigation

import com.slack.circuit.runtime.Navigator
import com.slack.circuit.runtime.screen.Screen

/** Replaces the whole back stack with [screens], the first at the bottom (written: callers use it, no file holds it). */
fun Navigator.resetTo(vararg screens: Screen) {
    resetRoot(screens.first())
    screens.drop(1).forEach { goTo(it) }
}
