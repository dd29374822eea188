package fm.here.uibase.circuit

import core.NavEntry
import core.ScreenScope

/**
 * A [ScopedCircuitScreen] whose scope is taken from the destination of its [entry].
 */
interface TargetedCircuitScreen : ScopedCircuitScreen {
    val entry: NavEntry<*, *>

    override val scope: ScreenScope
        get() {
            // Reads entry once so destination and arguments come from the same entry.
            val target = entry
            return target.destination.scopeFor(target.arguments)
        }
}
