package app.core

import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape

/** The theme values ScreenComponents reads (its Theme.a_4 local): the content colour, as a packed Color. */
object Theme {
    @OptIn(InternalComposeApi::class)
    @JvmStatic
    fun contentColor(composer: Composer): Long = (composer.consume(LocalContentColor)).value.toLong()

    /** Whether the app draws its dark theme (TextFieldKt's field background); nothing in the app provides it, so false. */
    @JvmField val LocalIsDark = staticCompositionLocalOf { false }

    @OptIn(InternalComposeApi::class)
    @JvmStatic
    fun isDark(composer: Composer): Boolean = composer.consume(LocalIsDark)

    /** The room menu's footer's shape (RoomMuteMenuContent). */
    @JvmField val footerStyle: Shape = RectangleShape
}
