// Stands for BoxWithConstraintsScope.maxWidth (a Dp, mangled for Java), as a dp float.
package app.core

import androidx.compose.foundation.layout.BoxWithConstraintsScope

object BoxScopes {
    @JvmStatic
    fun maxWidth(scope: BoxWithConstraintsScope): Float = scope.maxWidth.value
}
