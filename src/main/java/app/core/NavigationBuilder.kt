package app.core

import fm.here.uicore.navigation.PresentableScreen

/** The steps a ComplexNavigation applies to the back stack. */
interface NavigationBuilder {
    fun reset(newRoot: PresentableScreen)

    fun push(screen: PresentableScreen)

    /** Removes the top screen and returns it, or null when there was none. */
    fun clear(): PresentableScreen?
}
