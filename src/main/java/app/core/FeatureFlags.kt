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

    /** The settings' add-phone-number row (remote config "showAddPhoneNumber"). */
    val showAddPhoneNumber = MutableStateFlow(true)

    /** Whether the pickers and the chat show media of kinds the app doesn't know (remote config "showUnknownItems"). */
    val showUnknownItems = MutableStateFlow(store == Repository.Store.DEBUG)

    // The settings' debug menu entries (remote config "showAdvanced..."): on in debug builds until remote config says otherwise.
    val showAdvancedContacts = MutableStateFlow(store == Repository.Store.DEBUG)
    val showAdvancedCrashDummy = MutableStateFlow(store == Repository.Store.DEBUG)
    val showAdvancedDynamicConfig = MutableStateFlow(store == Repository.Store.DEBUG)
    val showAdvancedEnvironment = MutableStateFlow(store == Repository.Store.DEBUG)
    val showAdvancedFeatureFlags = MutableStateFlow(store == Repository.Store.DEBUG)
    val showAdvancedImageCache = MutableStateFlow(store == Repository.Store.DEBUG)
    val showAdvancedLogcat = MutableStateFlow(store == Repository.Store.DEBUG)
    val showAdvancedNotification = MutableStateFlow(store == Repository.Store.DEBUG)
    val showAdvancedStoredPrefs = MutableStateFlow(store == Repository.Store.DEBUG)

    // The room canvas's switches (RoomPresenter reads them): element editing, the drawing layers, and the layers' sync
    // with the other members; on until remote config says otherwise.
    val canvas = MutableStateFlow(true)
    val layers = MutableStateFlow(true)
    val layerSync = MutableStateFlow(true)

    fun canvasEnabled(): StateFlow<Boolean> = canvas

    fun layersEnabled(): StateFlow<Boolean> = layers

    fun layerSyncEnabled(): StateFlow<Boolean> = layerSync

    // The room call's switches (RoomWebRtcPresenter reads them): the member's camera tile with mic and camera, and the
    // background removal effect; on until remote config says otherwise.
    val videoEnabled = MutableStateFlow(true)
    val backgroundRemovalEnabled = MutableStateFlow(true)

    fun observeVideoEnabled(): StateFlow<Boolean> = videoEnabled

    fun observeBackgroundRemovalEnabled(): StateFlow<Boolean> = backgroundRemovalEnabled

    companion object {
        @JvmField val DEFAULT = FeatureFlags(Repository.Store.UNKNOWN)
    }
}
