/*
 * A parcelable singleton navigation destination that carries no arguments and passes nothing to
 * Destination.
 */
package fm.here.ui.features.createroom

import fm.here.uicore.navigation.Destination
import kotlinx.parcelize.Parcelize

@Parcelize
data object PickFriendsScreen : Destination()
