/*
 * A parcelable singleton navigation destination that carries no arguments and passes
 * ComposeState.Bottom to Destination.
 */
package fm.here.ui.features.contacts

import app.core.ComposeState
import fm.here.uicore.navigation.Destination
import kotlinx.parcelize.Parcelize

@Parcelize
data object InviteContactsSheet : Destination(ComposeState.Bottom)
