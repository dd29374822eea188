package app.core

import com.slack.circuit.runtime.screen.Screen
import fm.here.uicore.navigation.Destination
import fm.here.uicore.navigation.HereScreen
import fm.here.uicore.navigation.PresentableScreen

/** Answers questions about the screens on a [ScreenBackStack]. */
class StackNavigator(private val backStack: ScreenBackStack) {
    fun getTopDestination(): Destination? =
        backStack.topRecord?.screen?.let { DtoMapper.toPresentable(it).destination }

    /** True when any record, wrapped or not, shows [target]. */
    fun isInStack(target: HereScreen): Boolean = backStack.any { shows(it.screen, target) }

    /** True when the top record shows [target]. */
    fun hasScreen(target: HereScreen): Boolean = backStack.topRecord?.let { shows(it.screen, target) } ?: false

    private fun shows(screen: Screen, target: HereScreen): Boolean =
        screen == target || (screen is PresentableScreen && screen.destination == target)
}
