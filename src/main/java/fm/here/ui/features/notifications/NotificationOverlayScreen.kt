/*
 * Navigation destination for the notification overlay, with no arguments.
 */
package fm.here.ui.features.notifications

import fm.here.uicore.navigation.Destination
import kotlinx.parcelize.Parcelize

@Parcelize
data object NotificationOverlayScreen : Destination()
