package app.core

import fm.here.uicore.navigation.Destination

/** What the 'advanced' feature module offers the app once it is installed: its screens. */
interface AdvancedFeatures {
    /** The environment picker (the welcome screen's environment name opens it). */
    fun environmentDestination(): Destination
}
