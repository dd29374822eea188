/*
 * Declares a single-instance destination with no arguments that uses Destination's default
 * presentation.
 */
package fm.here.ui.features.lobby

import fm.here.uicore.navigation.Destination

import kotlinx.parcelize.Parcelize

@Parcelize
internal object LobbyScreen : Destination()
