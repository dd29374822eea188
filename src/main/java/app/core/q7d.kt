// Stands for androidx.compose.material3.TextKt (b = Text-fLXpl1I; Java passes Color/TextUnit as long, TextAlign/TextOverflow as int).
@file:Suppress("ClassName")

package app.core

import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit

/**
 * Forwards each Text argument unchanged except three. A null modifier becomes the empty Modifier.
 * A null style becomes the ambient LocalTextStyle read at the call. minLines is fixed at 1, so
 * callers can't request a minimum line count.
 */
object q7d {
    /**
     * With the defaults, text wraps with no line limit and overflow is clipped. For example,
     * maxLines = 1 with TextOverflow.Ellipsis gives one line ending in an ellipsis. A defaulted
     * style and a null style both end up at LocalTextStyle.current.
     */
    @JvmStatic
    @JvmName("b")
    @Composable
    fun b(
        text: String,
        modifier: Modifier? = Modifier,
        color: Color = Color.Unspecified,
        fontSize: TextUnit = TextUnit.Unspecified,
        fontStyle: FontStyle? = null,
        fontWeight: FontWeight? = null,
        fontFamily: FontFamily? = null,
        letterSpacing: TextUnit = TextUnit.Unspecified,
        textDecoration: TextDecoration? = null,
        textAlign: TextAlign = TextAlign.Unspecified,
        lineHeight: TextUnit = TextUnit.Unspecified,
        overflow: TextOverflow = TextOverflow.Clip,
        softWrap: Boolean = true,
        maxLines: Int = Int.MAX_VALUE,
        onTextLayout: ((TextLayoutResult) -> Unit)? = null,
        style: TextStyle? = LocalTextStyle.current,
    ) = Text(
        text, modifier ?: Modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration,
        textAlign, lineHeight, overflow, softWrap, maxLines, 1, onTextLayout,
        style ?: LocalTextStyle.current,
    )
}
