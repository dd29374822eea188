package app.core

import com.slack.circuit.runtime.CircuitContext
import com.slack.circuit.runtime.screen.Screen
import fm.here.uicore.navigation.Destination
import fm.here.uicore.navigation.PresentableScreen
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.TypeQualifier

/**
 * Finds the UI of a screen: the Koin StateRenderer3 qualified by the destination's class (or the
 * nearest superclass that has one), given the destination and the context.
 */
class ScreenUiLookup : StateRenderer3.Factory {
    override fun create(screen: Screen, context: CircuitContext): StateRenderer3<*>? {
        val destination = when (screen) {
            is Destination -> screen
            is PresentableScreen -> screen.destination
            else -> return null
        }
        val koin = GlobalContext.get()
        var clazz: Class<*>? = destination.javaClass
        while (clazz != null) {
            val renderer = koin.getOrNull<StateRenderer3<*>>(StateRenderer3::class, TypeQualifier(clazz.kotlin)) {
                parametersOf(destination, context)
            }
            if (renderer != null) return renderer
            clazz = clazz.superclass
        }
        return null
    }
}
