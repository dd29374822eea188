package app.core

import android.app.Activity
import fm.here.uicore.navigation.Destination
import kotlin.reflect.KClass

/** What the 'advanced' feature module offers the app once it is installed: its screens. */
interface AdvancedFeatures {
    /** The environment picker (the welcome screen's environment name opens it). */
    fun environmentDestination(): Destination

    /** The module's own activity (the logcat viewer runs in it); the settings switch to it when it is open. */
    val activityClass: KClass<out Activity>

    // The settings' debug rows open these.
    fun contactsDestination(): Destination
    fun crashDummyDestination(): Destination
    fun dynamicConfigDestination(): Destination
    fun featureFlagsDestination(): Destination
    fun imageCacheDestination(): Destination
    fun logcatDestination(): Destination
    fun notificationDestination(): Destination
    fun storedPrefsDestination(): Destination
}
