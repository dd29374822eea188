package app.core

import fm.here.uicore.navigation.Destination
import fm.here.uicore.navigation.HereScreen

/** What a navigator can tell about its back stack. */
interface NavigationHandler {
    fun getTopDestination(): Destination?

    fun isInStack(target: HereScreen): Boolean

    fun hasScreen(target: HereScreen): Boolean
}
