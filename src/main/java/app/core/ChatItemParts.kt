// Names ChatBubbleKt.ChatItem (the first commit's chat list row) reads, written from that caller: its colours, the
// bubble style of a styled last message, the room avatars, the status emoji, the time formatter and the unread badge.
package app.core

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import kotlinx.collections.immutable.ImmutableList
import kotlinx.datetime.Instant
import kotlinx.datetime.toJavaInstant
import java.time.LocalDate
import java.time.ZoneId
import java.time.format.DateTimeFormatter

private fun packed(argb: Long): Long = Color(argb).value.toLong()

object ChatColors {
    /** Darkens a room's background image under the row's text. */
    @JvmField val backgroundTint: Long = packed(0x66000000)
    @JvmField val defaultBackground: Long = packed(0xFF2C2C2E)
    @JvmField val unreadBackground: Long = packed(0xFF24365A)
    @JvmField val authorAvatarColor: Long = packed(0xFFFFFFFF)
    @JvmField val statusIconTint: Long = packed(0xFF8E8E93)
    /** The room feed's input area (PaddedContentLayout). */
    @JvmField val BACKGROUND: Long = defaultBackground
}

object ChatIcons {
    /** Plain placeholder art: a solid shape in the status tint. */
    @JvmStatic fun statusIcon(composer: Composer): Painter = ColorPainter(Color(ChatColors.statusIconTint.toULong()))
}

object BubbleShapes {
    @JvmField val Rounded = RoundedCornerShape(12.dp)
}

class BubbleColors(@JvmField val background: Long, @JvmField val content: Long)

/** A message's style resolved to the colours and font its preview is drawn with. */
class ResolvedBubbleStyle(@JvmField val fontName: String?, private val colors: BubbleColors) {
    fun colors(): BubbleColors = colors
}

object BubbleStyles {
    @JvmStatic fun resolve(style: MessageStyle): ResolvedBubbleStyle = ResolvedBubbleStyle(
        style.fontName,
        BubbleColors(
            style.messageColor?.let { Color(it).value.toLong() } ?: ChatColors.defaultBackground,
            style.fontColor?.let { Color(it).value.toLong() } ?: packed(0xFFFFFFFF),
        ),
    )
}

object FontFamilies {
    /** The device font of that name; null keeps the style's family. */
    @JvmStatic fun forName(name: String?): FontFamily? = name?.let { FontFamily(DeviceFonts.font(it, FontWeight.Normal)) }
}

/** The chat list's times: the hour today, else the day. */
class DateFormatter {
    fun format(instant: Instant): String {
        val time = instant.toJavaInstant().atZone(ZoneId.systemDefault())
        return time.format(if (time.toLocalDate() == LocalDate.now()) hours else days)
    }

    private companion object {
        val hours: DateTimeFormatter = DateTimeFormatter.ofPattern("HH:mm")
        val days: DateTimeFormatter = DateTimeFormatter.ofPattern("d MMM")
    }
}

object DateFormatterLocals {
    @JvmField val LocalDateFormatter = staticCompositionLocalOf { DateFormatter() }
}

/** The row's separator line under each chat. */
class ChatBubbleDrawer(arity: Int) : (DrawScope) -> Unit {
    override fun invoke(scope: DrawScope) = with(scope) {
        drawRect(Color(0x1F000000), topLeft = androidx.compose.ui.geometry.Offset(0f, size.height - 1f),
            size = androidx.compose.ui.geometry.Size(size.width, 1f))
    }
}

object ChatItemSlots {
    /** Shown where a room has no member to draw. */
    @JvmField val placeholder: @Composable () -> Unit = { Box(Modifier.size(48.dp).background(Color.LightGray, CircleShape)) }
}

object RoomAvatars {
    /** The room's first members' avatars ([seed] keeps a room's look stable; the placeholder when it has none). */
    @JvmStatic
    @Composable
    fun RoomAvatar(members: ImmutableList<DisplayUser>, modifier: Modifier, seed: Int, placeholder: @Composable () -> Unit = {}) {
        if (members.isEmpty()) placeholder() else AvatarStack.AvatarRow(members, modifier, max = 2)
    }
}

object StatusEmojiViews {
    /** The user's mood text (its emoji) over the avatar. */
    @JvmStatic
    @JvmName("StatusEmojiLabel")
    @Composable
    fun StatusEmojiLabel(mood: Mood, modifier: Modifier, fontSize: TextUnit, a: Int, b: Float, maxLines: Int, c: Int = 0) {
        if (mood.text.isNotEmpty()) Text(mood.text, modifier, fontSize = fontSize, maxLines = maxLines)
    }
}

object UnreadBadges {
    /** The unread count in a filled circle; nothing when all is read. */
    @JvmStatic
    @Composable
    fun UnreadBadge(count: Int, modifier: Modifier?, a: Int, color: Long, b: Boolean = false) {
        if (count <= 0) return
        Box((modifier ?: Modifier).background(Color(0xFF3D7BFF), CircleShape).padding(horizontal = 6.dp), Alignment.Center) {
            Text(count.toString(), color = Color.White)
        }
    }
}
