/*
 * Argument-free parcelable screen for the room waitlist; as a data object it has one instance, and
 * each read of entry calls RoomWaitlistSheet.entry() again.
 */
package fm.here.ui.features.room.waitlist

import __.iv9
import __.p82
import fm.here.uibase.circuit.TargetedCircuitScreen
import fm.here.uibase.navigation.Arguments
import fm.here.uibase.navigation.entry
import kotlinx.parcelize.Parcelize

@Parcelize
data object RoomWaitlistCircuitScreen : TargetedCircuitScreen {
    override val entry: iv9<p82<Arguments.None>, Arguments.None>
        get() = RoomWaitlistSheet.entry()
}
