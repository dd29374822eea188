// The count badge (obfuscated name wg0; written from its caller ProfileButtonsContent: the Message button's unread
// count): nothing for 0 unless showZero, the count up to max, then "max+".
@file:Suppress("ClassName")

package app.core

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

object wg0 {
    @JvmStatic @Composable
    fun a(count: Int, modifier: Modifier = Modifier, max: Int = 9, color: Long = 0L, showZero: Boolean = false) {
        if (count <= 0 && !showZero) return
        val background = if (color == 0L) Color(0xFFFF3B30) else Color(color.toULong())
        Text(
            if (count > max) "$max+" else count.toString(),
            modifier.background(background, CircleShape).padding(horizontal = 6.dp, vertical = 2.dp),
            color = Color.White,
            fontSize = 11.sp,
        )
    }
}
