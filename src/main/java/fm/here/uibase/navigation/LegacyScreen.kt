package fm.here.uibase.navigation

import android.os.Parcel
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
