package fm.here.uibase.circuit

import __.pp8
import core.ScreenScope

/**
 * A screen that provides its own [scope].
 */
interface ScopedCircuitScreen : pp8 {
    /**
     * TargetedCircuitScreen derives this from its entry on each read rather than storing it.
     */
    val scope: ScreenScope
}
