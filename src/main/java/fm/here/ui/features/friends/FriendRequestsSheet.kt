/*
 * Argument-free parcelable navigation destination that hands ComposeState.Bottom to the
 * Destination constructor.
 */
package fm.here.ui.features.friends

import app.core.ComposeState
import fm.here.uicore.navigation.Destination
import kotlinx.parcelize.Parcelize

@Parcelize
data object FriendRequestsSheet :
    Destination(ComposeState.Bottom)
