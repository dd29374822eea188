// Holders for the video editor's send button (SendButtonLambda, ResetAction): obfuscated names of library members
// forwarded to the real ones.
@file:Suppress("ClassName")

package app.core

import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter

/** kotlin.jvm.functions.Function0 under the name ResetAction implements. */
interface Callback0<R> : Function0<R>

/** material3 Icon(Painter, ...) (tint a Color long). */
object IconComposable {
    @JvmStatic
    @JvmName("icon")
    @Composable
    fun icon(painter: Painter, contentDescription: String?, modifier: Modifier? = Modifier, tint: Color = LocalContentColor.current) =
        Icon(painter, contentDescription, modifier ?: Modifier, tint)
}

/** stringResource(id). */
object ComposeUi {
    @JvmStatic
    fun stringResource(id: Int, composer: Composer): String = StringResources.stringResource(id, composer)
}

/** painterResource(id) in a replaceable group of [key]. */
object ResourcePainters {
    @JvmStatic
    fun painterResource(group: Composer, key: Int, id: Int, composer: Composer): Painter = PainterResources.painterResource(group, key, id, composer)
}
