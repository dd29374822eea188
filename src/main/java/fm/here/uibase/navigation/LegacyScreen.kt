package fm.here.uibase.navigation

import android.os.Parcel
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import org.koin.core.module.Module
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.emptyParametersHolder
import fm.here.uicore.navigation.Destination

// The legacy screen contract the 'advanced' module's screens are written against (no file holds it): a Screen is a
// Destination of the app's navigator, named by its route; its navigator is the app's.

typealias Navigator = com.slack.circuit.runtime.Navigator

/** A full screen named by [name] (its route, e.g. "advanced/environment"). */
abstract class Screen<A : Arguments>(
    val name: String,
    val transition: ScreenTransition<A>,
    val canSwipeToDismiss: Boolean = false,
    val orientation: ScreenOrientation = ScreenOrientation.LandscapeOnTabletsOnly,
) : Destination() {
    enum class ScreenOrientation { PortraitOrLandscape, LandscapeOnTabletsOnly }

    /** The screen's Koin definitions, and the parameters of its state (a view model's) for its arguments. */
    open fun koinModule(): Module? = null

    open fun createState(args: A): ParametersHolder = emptyParametersHolder()

    @Composable
    open fun Content(arguments: A, modifier: Modifier) {}

    override val screenName: String get() = name

    override fun toString(): String = name

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) = out.writeString(name)
}

/** How a screen comes in; every legacy screen takes the default one. */
sealed class ScreenTransition<A : Arguments> {
    data object Default : ScreenTransition<Arguments.None>()
}

/** Leaves [screen] (it is the top of the stack). */
fun Navigator.goBack(screen: Screen<*>) {
    pop()
}

/** Opens [screen] over the current one. */
fun Navigator.navigate(screen: com.slack.circuit.runtime.screen.Screen) {
    goTo(screen)
}
