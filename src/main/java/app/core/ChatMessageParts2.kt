// Names ChatMessageKt (the first commit's message bubble: avatar, sender and time header, clipped bubble, footer) reads,
// written from that caller and from the grouping flags ChatRowItem hands it.
package app.core

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/** The side a message sits on: the user's own at the end. */
enum class MessageAlignment { Start, End }

/** A message's place in a same-sender burst: 0x1 first (the header shows), 0x100 last (the avatar shows, one corner square). */
object MessageFlags {
    @JvmField val defaultValue: Int = 0x111

    @JvmStatic fun showsHeader(flags: Int): Boolean = flags and 0x1 != 0
}

/** The bubble's state, animated beside it; only the plain state is set. */
enum class MessageContentState { Default }

/** One reaction under a message: the emoji and how many gave it. */
class FooterItem(@JvmField val emoji: String, @JvmField val count: Int)

object ContentColors {
    @JvmField val local = LocalContentColor

    /** The colour (boxed Color) with the given alpha, packed. */
    @JvmStatic fun withAlpha(color: Any?, alpha: Float): Long = (color as Color).copy(alpha = alpha).value.toLong()
}

/** What sits beside the bubble in each MessageContentState (nothing in the plain state). */
object ChatMessageSingletons {
    @JvmField val leadingContent: @Composable AnimatedContentScope.(MessageContentState) -> Unit = {}
    @JvmField val trailingContent: @Composable AnimatedContentScope.(MessageContentState) -> Unit = {}
}

