package fm.here.uicore.navigation

import kotlinx.parcelize.Parcelize

@Parcelize
data class PresentableScreen(
    val destination: Destination,
    val presentationInfo: PresentationInfo
) : HereScreen {
    /**
     * Falls back to the destination's default presentation info.
     */
    constructor(destination: Destination) : this(destination, destination.defaultPresentationInfo)
}
