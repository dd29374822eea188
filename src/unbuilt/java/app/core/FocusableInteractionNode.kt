/*
 * Sends an interaction to source by launching source.b from h1() when K is set, otherwise by
 * calling source.a directly.
 */
package app.core

import kotlinx.coroutines.launch

internal class FocusableInteractionNode : androidx.compose.ui.d.c() {
    lateinit var L: ff8
    lateinit var M: mo4

    fun emitWithFallback(source: ff8, interaction: eg6) {
        if (K) h1().launch { source.b(interaction) } else source.a(interaction)
    }
}
