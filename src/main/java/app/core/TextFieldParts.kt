@file:OptIn(ExperimentalComposeUiApi::class, InternalComposeApi::class)

package app.core

import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.autofill.AutofillNode
import androidx.compose.ui.autofill.AutofillType
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalAutofill
import androidx.compose.ui.platform.LocalAutofillTree

/** TextFieldKt's border: its [width] (dp) and packed colour [value]; ContentDrawer draws it under the field. */
class Color3(@JvmField val width: Float, @JvmField val value: Long)

/** DrawScope's size and drawLine for Java (their JVM names are mangled). */
object DrawScopes {
    @JvmStatic fun width(scope: DrawScope): Float = scope.size.width

    @JvmStatic fun height(scope: DrawScope): Float = scope.size.height

    @JvmStatic @JvmName("drawLine")
    fun drawLine(scope: DrawScope, color: Long, start: Offset, end: Offset, strokeWidth: Float) =
        scope.drawLine(Color(color.toULong()), start, end, strokeWidth)
}

/**
 * TextFieldKt's autofill (the composed factory of a field with fill hints): the field registers as an autofill node for
 * [hints], asks for autofill while focused, and a filled value goes to [onFill].
 */
class FillModifierFactory(private val hints: Collection<AutofillType>, private val onFill: (String) -> Unit) :
    (Modifier, Composer, Int) -> Modifier {
    override fun invoke(modifier: Modifier, composer: Composer, changed: Int): Modifier {
        composer.startReplaceableGroup(-1015469545)
        val autofill = composer.consume(LocalAutofill)
        val tree = composer.consume(LocalAutofillTree)
        var node = composer.rememberedValue()
        if (node == Composer.Empty) {
            node = AutofillNode(hints.toList(), onFill = onFill).also { tree += it }
            composer.updateRememberedValue(node)
        }
        composer.endReplaceableGroup()
        val autofillNode = node as AutofillNode
        return modifier
            .onGloballyPositioned { autofillNode.boundingBox = it.boundsInWindow() }
            .onFocusChanged { if (it.isFocused) autofill?.requestAutofillForNode(autofillNode) else autofill?.cancelAutofillForNode(autofillNode) }
    }
}
