/*
 * Parcelable destination carrying an optional HttpsUrl sign-in link, which may be null.
 */
package fm.here.ui.features.welcome

import app.core.HttpsUrl
import fm.here.uicore.navigation.Destination
import kotlinx.parcelize.Parcelize

@Parcelize
internal data class SignInWithEmailScreen(
  val signInLink: HttpsUrl?,
) : Destination()
