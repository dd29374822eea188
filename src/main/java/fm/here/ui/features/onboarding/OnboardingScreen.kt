/*
 * Navigation destination for onboarding, as a parcelable singleton without arguments.
 */
package fm.here.ui.features.onboarding

import fm.here.uicore.navigation.Destination
import kotlinx.parcelize.Parcelize

@Parcelize
object OnboardingScreen : Destination()
