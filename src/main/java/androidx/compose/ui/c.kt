// Stands for androidx.compose.ui.ComposedModifierKt (R8 name c; a = composed(inspectorInfo, factory)).
@file:Suppress("ClassName")

package androidx.compose.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.InspectorInfo

object c {
    @JvmStatic
    fun a(modifier: Modifier, inspectorInfo: InspectorInfo.() -> Unit, factory: @Composable Modifier.() -> Modifier): Modifier =
        modifier.composed(inspectorInfo, factory)
}
