package app.core

import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi

/** The theme values ScreenComponents reads (its Theme.a_4 local): the content colour, as a packed Color. */
object Theme {
    @OptIn(InternalComposeApi::class)
    @JvmStatic
    fun contentColor(composer: Composer): Long = (composer.consume(LocalContentColor)).value.toLong()
}
