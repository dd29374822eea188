package fm.here.ui.features.textstylepicker

import app.core.ComposeState
import fm.here.uicore.navigation.Destination
import kotlinx.parcelize.Parcelize

/**
 * A bottom-sheet destination for picking a text style.
 */
@Parcelize
internal object TextStylePickerSheet : Destination(ComposeState.Bottom)
