/*
 * Resolves a presenter for a Circuit screen from the global Koin container. Screens that are
 * neither a Destination nor a PresentableScreen yield null. Otherwise the destination, the
 * navigator (wrapped if needed) and the context become injection parameters, and the lookup is
 * keyed by the destination's class.
 */
package app.core

import com.slack.circuit.runtime.CircuitContext as Cache
import app.core.Presenter.PresenterFactory
import com.slack.circuit.runtime.Navigator
import com.slack.circuit.runtime.screen.Screen as ScreenRef
import fm.here.uicore.navigation.Destination
import fm.here.uicore.navigation.PresentableScreen
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.TypeQualifier

class ScreenPresenterLookup : PresenterFactory {
    override fun create(screen: ScreenRef, navigator: Navigator, context: Cache): Presenter<*>? {
        val destination = when (screen) {
            is Destination -> {
                screen
            }

            is PresentableScreen -> {
                screen.destination
            }

            else -> {
                return null
            }
        }
        // A NavigationHandler is wrapped with the destination and passed in both argument
        // positions. Any other navigator is used unchanged.
        val nav = if (navigator is NavigationHandler) {
            DestinationNavigator(destination, navigator, navigator)
        } else {
            navigator
        }
        val koin = GlobalContext.get()
        val parameters: ParametersDefinition = { parametersOf(destination, nav, context) }
        // Looks up a presenter qualified by the destination's class, walking up its superclasses until one is found.
        val finder = DeepRecursiveFunction<Class<*>, Presenter<*>?> { clazz ->
            koin.getOrNull<Presenter<*>>(Presenter::class, TypeQualifier(clazz.kotlin), parameters)
                ?: clazz.superclass?.let { callRecursive(it) }
        }
        // The search starts from the runtime class. It returns null once Object's null superclass
        // is reached without a registered presenter.
        return finder(destination.javaClass)
    }
}
