package app.core

import com.slack.circuit.runtime.screen.Screen
import fm.here.uicore.navigation.Destination
import fm.here.uicore.navigation.PresentableScreen

/** Maps a back stack screen to the screen and presentation it is shown with. */
object DtoMapper {
    @JvmStatic
    fun toPresentable(screen: Screen): PresentableScreen = when (screen) {
        is PresentableScreen -> screen
        is Destination -> PresentableScreen(screen)
        else -> throw IllegalStateException("unsupported screen type: $screen")
    }
}
