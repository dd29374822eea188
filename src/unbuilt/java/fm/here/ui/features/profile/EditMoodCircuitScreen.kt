/*
 * Parcelable screen carrying EditMoodSheet arguments; entry is a getter, so
 * EditMoodSheet.entry(args) runs again on every read.
 */
package fm.here.ui.features.profile

import __.iv9
import __.p82
import fm.here.uibase.circuit.TargetedCircuitScreen
import kotlinx.parcelize.Parcelize

@Parcelize
data class EditMoodCircuitScreen(
    val args: EditMoodSheet.Arguments,
) : TargetedCircuitScreen {
    override val entry: iv9<p82<EditMoodSheet.Arguments>, EditMoodSheet.Arguments>
        get() = EditMoodSheet.entry(args)
}
