/*
 * Argument-free parcelable destination that, unlike the other friends sheets, passes
 * app.core.SheetPosition.Bottom rather than ComposeState.
 */
package fm.here.ui.features.friends.search

import app.core.SheetPosition
import fm.here.uicore.navigation.Destination
import kotlinx.parcelize.Parcelize

@Parcelize
data object FriendsSearchSheet :
    Destination(SheetPosition.Bottom)
