/*
 * Parcelable singleton destination that takes no arguments and nests a SearchState marker.
 */
package fm.here.ui.features.welcome

import app.core.SearchState
import fm.here.uicore.navigation.Destination
import kotlinx.parcelize.Parcelize

@Parcelize
internal object InitialScreen : Destination() {

  /**
   * A SearchState singleton with no members.
   */
  object Marker : SearchState

}
