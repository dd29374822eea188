package fm.here.ui.features.contacts

import app.core.PresentationStyle
import fm.here.uicore.navigation.Destination
import kotlinx.parcelize.Parcelize

/**
 * Shown with the Bottom presentation style and takes no arguments.
 */
@Parcelize
data object InviteContactsSheet : Destination(PresentationStyle.Bottom)
