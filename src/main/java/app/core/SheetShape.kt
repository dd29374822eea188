package app.core

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/** A bottom sheet's background shape (GroupNameSheetKt): rounded top corners. */
object SheetShape : Shape by RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp)

/** A sheet's colours (GroupNameSheetKt's SheetColors): the app's surface, text and accent. */
object SheetColors {
    @JvmField val background: Long = AppColors.surface
    @JvmField val text: Long = AppColors.text
    @JvmField val button: Long = AppColors.accent
}
