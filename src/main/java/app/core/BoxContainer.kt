// Stands for androidx.compose.foundation.layout.BoxWithConstraints (its content takes a BoxWithConstraintsScope) and the
// scope's mangled maxWidth/maxHeight getters (Dp values as floats).
package app.core

import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

object BoxContainer {
    /** JVM shape (modifier, contentAlignment, propagateMinConstraints, content, composer, changed, defaults). */
    @JvmStatic
    @Composable
    fun box(
        modifier: Modifier? = Modifier,
        contentAlignment: Alignment? = Alignment.TopStart,
        propagateMinConstraints: Boolean = false,
        content: @Composable BoxWithConstraintsScope.() -> Unit,
    ) = BoxWithConstraints(modifier ?: Modifier, contentAlignment ?: Alignment.TopStart, propagateMinConstraints, content)

    @JvmStatic @JvmName("maxWidth") fun maxWidth(scope: BoxWithConstraintsScope): Float = scope.maxWidth.value

    @JvmStatic @JvmName("maxHeight") fun maxHeight(scope: BoxWithConstraintsScope): Float = scope.maxHeight.value
}
