/*
 * Wraps a no-argument callback as a tap listener that ignores position.
 */
package app.core

import androidx.compose.ui.geometry.Offset

class ScrimTapHandler(val handler: () -> Unit) : (Offset) -> Unit {
    override fun invoke(it: Offset) = handler()
}
