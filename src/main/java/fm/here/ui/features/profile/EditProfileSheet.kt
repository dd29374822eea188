/*
 * Bottom-sheet destination for editing the profile, with no arguments.
 */
package fm.here.ui.features.profile

import app.core.ComposeState
import fm.here.uicore.navigation.Destination
import kotlinx.parcelize.Parcelize

@Parcelize
object EditProfileSheet : Destination(ComposeState.Bottom)
