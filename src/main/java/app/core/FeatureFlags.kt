package app.core

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The app's feature switches. Each flag starts at its default; remote config (ConfigCatProxy) sets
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

    fun inAppUpdateChoice(): StateFlow<Choice> = inAppUpdate

    /** How the welcome screen offers phone sign-in: its own screen unless remote config says otherwise. */
    val phoneSignInMode = MutableStateFlow(PhoneSignInMode.SCREEN)

    companion object {
        @JvmField val DEFAULT = FeatureFlags(Repository.Store.UNKNOWN)
    }
}
