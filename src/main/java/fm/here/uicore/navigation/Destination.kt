package fm.here.uicore.navigation

import app.core.ComposeState

/**
 * A screen of the app. [state] says how it is presented; a sheet can be named by its side alone,
 * and a null side is a full screen.
 */
abstract class Destination(state: Presentation = Presentation.Screen()) : HereScreen {
    constructor(compose: ComposeState?) : this(if (compose == null) Presentation.Screen() else Presentation.Sheet(compose))

    @JvmField
    val presentationInfo: Presentation = state

    val defaultPresentationInfo: Presentation get() = presentationInfo

    val presentation: Presentation get() = presentationInfo

    open val title: String? get() = null

    /** The name analytics knows this screen by (FinalizeNewRoomScreen gives one). */
    open val screenName: String? get() = null
}
