package app.core

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

/** Top bar pieces shared by screens. */
object TopBarComposables {
    /** A title in a pill of [background] colour; [onClick] makes it clickable. Colours are packed values. */
    @JvmStatic
    @Composable
    fun Title(text: String, onClick: ResultSupplier<Unit>?, modifier: Modifier = Modifier, background: Long, content: Long, bold: Boolean = false) {
        val clickModifier = if (onClick != null) Modifier.clickable { onClick.compute() } else Modifier
        Text(
            text = text,
            color = Color(content.toULong()),
            fontWeight = if (bold) FontWeight.Bold else FontWeight.Medium,
            modifier = modifier.then(clickModifier).background(Color(background.toULong())).padding(horizontal = 12.dp, vertical = 6.dp),
        )
    }
}
