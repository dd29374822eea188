// Stands for androidx.compose.foundation.shape (R8 name v6b): a = CircleShape, b = RoundedCornerShape(radius.dp).
@file:Suppress("ClassName")

package app.core

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

object v6b {
    @JvmField val a: RoundedCornerShape = CircleShape

    @JvmStatic fun b(radius: Float): RoundedCornerShape = RoundedCornerShape(radius.dp)
}
