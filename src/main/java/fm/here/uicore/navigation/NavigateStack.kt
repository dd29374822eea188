package fm.here.uicore.navigation

import com.slack.circuit.runtime.Navigator

/** Resets the back stack to [root] with [rest] pushed on it in order, the last one on top. */
fun Navigator.navigateStack(root: Destination, vararg rest: Destination) {
    goTo(ComplexNavigation.ResetBackstack(PresentableScreen(root), rest.map { PresentableScreen(it) }))
}
