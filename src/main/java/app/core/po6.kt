// Stands for androidx.compose.ui.text.font.FontKt (R8 name po6): b(resId, weight) is Font(resId, weight).
package app.core

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontWeight

object po6 {
    @JvmStatic
    fun b(resId: Int, weight: FontWeight): Font = Font(resId, weight)
}
