// Stands for androidx.compose.ui.layout.LayoutModifierKt (R8 name b; a = Modifier.layout { measurable, constraints -> }).
@file:Suppress("ClassName")

package androidx.compose.ui.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Constraints

object b {
    @JvmStatic
    fun a(modifier: Modifier, measure: MeasureScope.(Measurable, Constraints) -> MeasureResult): Modifier = modifier.layout(measure)
}
