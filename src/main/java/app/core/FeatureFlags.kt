package app.core

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The app's feature switches. Each flag starts at its default; remote config (ServiceImpl) sets
 * them when it has fetched.
 */
open class FeatureFlags(
    /** The installation's store, from Repository. */
    val store: Repository.Store,
) {
    /** How sign-in with a phone number is offered on the welcome screen. */
    enum class PhoneSignInMode { NONE, INLINE, SCREEN }

    /** Which in-app update flow the Play build runs. */
    enum class Choice { IMMEDIATE, FLEXIBLE, OFF }

    val buildType: Repository.Store get() = store

    val inAppUpdate = MutableStateFlow(Choice.OFF)

    /** How the welcome screen offers phone sign-in; off until remote config turns it on. */
    val phoneSignInMode = MutableStateFlow(PhoneSignInMode.NONE)

    fun inAppUpdateChoice(): StateFlow<Choice> = inAppUpdate

    companion object {
        @JvmField val DEFAULT = FeatureFlags(Repository.Store.UNKNOWN)
    }
}
