/*
 * Singleton parcelable destination with no arguments, giving Destination the ComposeState.Bottom
 * value.
 */
package fm.here.ui.features.friends

import app.core.ComposeState
import fm.here.uicore.navigation.Destination
import kotlinx.parcelize.Parcelize

@Parcelize
data object FriendsSheet :
    Destination(ComposeState.Bottom)
