/*
 * Parcelable navigation commands that rewrite the whole back stack through a builder: one resets
 * it to a first screen and then pushes the rest in order, and the other clears it and pushes a
 * single screen.
 */
package fm.here.uicore.navigation

import app.core.NavigationBuilder
import kotlinx.parcelize.Parcelize

sealed class ComplexNavigation : HereScreen {
    abstract fun applyTo(builder: NavigationBuilder)

    @Parcelize
    data class ResetBackstack(val first: PresentableScreen, val rest: List<PresentableScreen>) : ComplexNavigation() {
        override fun applyTo(builder: NavigationBuilder) {
            builder.reset(first)
            rest.forEach { builder.push(it) }
        }
    }

    @Parcelize
    data class Replace(val screen: PresentableScreen) : ComplexNavigation() {
        override fun applyTo(builder: NavigationBuilder) {
            builder.clear()
            builder.push(screen)
        }
    }
}
