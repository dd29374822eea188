/*
 * Pairs a destination with how it is presented; the short constructor uses the destination's
 * default presentation.
 */
package fm.here.uicore.navigation

import kotlinx.parcelize.Parcelize

@Parcelize
data class PresentableScreen(
    @JvmField val destination: Destination,
    @JvmField val presentationInfo: Presentation
) : HereScreen {
    constructor(destination: Destination) : this(destination, destination.defaultPresentationInfo)
}
