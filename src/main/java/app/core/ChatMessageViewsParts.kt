// Names ChatMessageViews (the first commit's message bubble body) uses that no file holds, written from its calls.
package app.core

import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import fm.here.android.R
import kotlinx.datetime.Instant
import kotlinx.datetime.toJavaInstant
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter

/** A room invite's tile: the room's title, colour or cover image, and who invited whom. */
class RoomTileState(
    @JvmField val title: String,
    @JvmField val backgroundColor: Long?,
    @JvmField val imageUrl: String?,
    @JvmField val participant: DisplayUser?,
    @JvmField val creator: DisplayUser?,
)

/** A reaction of the message as the bubble's footer shows it. */
object ContactEntryMapper {
    @JvmStatic fun map(item: ListItem): FooterItem =
        FooterItem((item as? ListItem.Text)?.value ?: (item as? ListItem.Contact)?.value ?: "", 1)
}

/** A link's preview under a text message. */
class LinkPreviewModel(
    @JvmField val title: String?,
    @JvmField val description: String?,
    @JvmField val image: ImageRequestModel.ImageSourceAsset?,
    @JvmField val favicon: ImageRequestModel.ImageSourceAsset?,
)

/** A video site's embed in a text message's link. */
sealed class EmbedModel(@JvmField val url: String) {
    class TikTok(url: String) : EmbedModel(url)
    class YouTube(url: String) : EmbedModel(url)
}

/** The bubbles' time: the hour and minute in the device's zone. */
class TimeFormatter(@JvmField val timeZone: ZoneId, @JvmField val formatter: DateTimeFormatter)

object TimeFormatterLocals {
    @JvmField val LocalTimeFormatter = staticCompositionLocalOf { TimeFormatter(ZoneId.systemDefault(), DateTimeFormatter.ofPattern("HH:mm")) }
}

class LocalDateTimeValue(@JvmField val value: LocalDateTime)

object TimeZones {
    @JvmStatic fun toLocalDateTime(instant: Instant, zone: ZoneId) = LocalDateTimeValue(LocalDateTime.ofInstant(instant.toJavaInstant(), zone))
}

object HapticFeedbacks {
    /** type 0: the long press. */
    @JvmStatic fun perform(feedback: HapticFeedback, type: Int) = feedback.performHapticFeedback(HapticFeedbackType.LongPress)
}

object SpanStyles {
    @JvmStatic fun weight(fontWeight: FontWeight) = SpanStyle(fontWeight = fontWeight)
}

object ColorDefaults {
    /** A room tile without a colour. */
    @JvmField val background: Long = Color(0xFF3A3A4A).value.toLong()

    /** An artboard without a colour (white; DefaultSizeLambda: the eraser paints it). */
    @JvmField val fallback: Long = Color.White.value.toLong()
}

object BackgroundShapes {
    @JvmField val DEFAULT: Shape = RectangleShape
}

/** A media message's URL as the players take it. */
object MediaKeys {
    @JvmStatic fun keyOf(url: String): Uri = Uri.parse(url)
}

private val mediaWidth = Modifier.widthIn(max = 240.dp)

object TextContentKt {
    /** A text message: its style's colours, font and size; under it the link's preview or embed. */
    @JvmStatic
    @Composable
    fun textContent(
        text: String, textColor: Int?, backgroundColor: Int?, embed: EmbedModel?, fontName: String?, fontSize: Long?,
        linkPreview: LinkPreviewModel?, modifier: Modifier? = null,
    ) {
        Column((modifier ?: Modifier).background(backgroundColor?.let { Color(it) } ?: Color(0xFFEDEDED))
            .padding(horizontal = 12.dp, vertical = 8.dp)) {
            Text(text, color = textColor?.let { Color(it) } ?: Color.Black, fontSize = fontSize?.let { Float.fromBits(it.toInt()).sp } ?: 16.sp,
                fontFamily = FontFamilies.forName(fontName))
            if (linkPreview != null) {
                Image(linkPreview.image, null, mediaWidth, contentScale = ContentScale.Crop)
                linkPreview.title?.let { Text(it, color = Color.Black, fontWeight = FontWeight.Bold) }
                linkPreview.description?.let { Text(it, color = Color.DarkGray, fontSize = 12.sp) }
            }
            embed?.let { Text(it.url, color = Color.Blue, fontSize = 12.sp) }
        }
    }
}

object MediaContentKt {
    /** An image, GIF or sticker message: the picture itself. */
    @JvmStatic
    @Composable
    fun mediaContent(uri: Uri, modifier: Modifier? = null, alignment: MessageAlignment) {
        Image(UriFactory.fromUri(uri, ImageRequestModel.ImageSourceKind.ChatAsset), null, (modifier ?: Modifier).then(mediaWidth),
            contentScale = ContentScale.FillWidth)
    }
}

object SystemContentKt {
    /** A line of the chat itself (joined, left ...), after the name of who did it. */
    @JvmStatic
    @Composable
    fun systemContent(text: String, name: String?, modifier: Modifier? = null) {
        Text(listOfNotNull(name, text).joinToString(" "), (modifier ?: Modifier).padding(horizontal = 12.dp, vertical = 8.dp),
            color = Color.Gray, fontSize = 13.sp)
    }
}

object SurfaceKt {
    @JvmField val defaultModifier: Modifier = Modifier
    /** The invite's join button. */
    @JvmStatic
    @Composable
    fun Surface(
        onClick: () -> Unit, modifier: Modifier, enabled: Boolean, selected: Boolean, border: Any? = null, contentColor: Long, color: Long,
        checked: Boolean, elevation: Float, interactionSource: Any?, shape: Shape,
    ) {
        TextButton(onClick, modifier.background(Color(color.toULong()), shape)) { Text(stringResource(R.string.chat_invite_join), color = Color.White) }
    }
}

object AnnotatedTexts {
    /** Text of spans (the invite's line), as TextComposable.Text takes a plain one: Color/TextUnit as long. */
    @JvmStatic
    @JvmName("AnnotatedText")
    @Composable
    fun AnnotatedText(
        text: AnnotatedString, modifier: Modifier? = null, color: Long, fontSize: Long, fontStyle: FontStyle?, fontWeight: FontWeight?,
        fontFamily: FontFamily?, letterSpacing: Long, textDecoration: TextDecoration?, textAlign: Int, lineHeight: Long, overflow: Int,
        softWrap: Boolean, maxLines: Int, onTextLayout: ((TextLayoutResult) -> Unit)?, style: TextStyle,
    ) {
        Text(text, modifier ?: Modifier, color = Color.White, maxLines = maxLines, overflow = TextOverflow.Ellipsis, style = style)
    }
}

/** DrawScope's drawOval / drawRect(brush) with their defaults, as FadeOverlay calls them (Color as long). */
object DrawHelpersKt {
    @JvmStatic fun drawOval(scope: DrawScope, color: Long, topLeft: Long, size: Long, alpha: Float, style: Any?, mask: Int) =
        scope.drawOval(Color(color.toULong()))

    @JvmStatic fun drawPathWithBrush(scope: DrawScope, brush: Brush, topLeft: Long, size: Long, alpha: Float, style: Any?, colorFilter: Any?,
        blendMode: Int, mask: Int) = scope.drawRect(brush)

    @JvmStatic fun linearGradient(from: Long, to: Long): Brush = Brush.verticalGradient(listOf(Color(from.toULong()), Color(to.toULong())))
}
