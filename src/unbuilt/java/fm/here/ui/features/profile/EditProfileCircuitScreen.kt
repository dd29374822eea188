/*
 * Argument-free parcelable screen; as a data object it has one instance, and each read of entry
 * calls EditProfileSheet.entry() again.
 */
package fm.here.ui.features.profile

import __.iv9
import __.p82
import fm.here.uibase.circuit.TargetedCircuitScreen
import fm.here.uibase.navigation.Arguments
import fm.here.uibase.navigation.entry
import kotlinx.parcelize.Parcelize

@Parcelize
data object EditProfileCircuitScreen : TargetedCircuitScreen {
    override val entry: iv9<p82<Arguments.None>, Arguments.None>
        get() = EditProfileSheet.entry()
}
