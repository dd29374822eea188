package app.core

import android.content.Intent
import android.net.Uri
import kotlinx.coroutines.flow.Flow

/** Turns incoming intents (links, push taps) into destinations; DeeplinkManager implements it. */
interface DeeplinkHandler {
    /** Destinations to open, each delivered to one collector. */
    val deeplinks: Flow<Deeplink.Destination>

    /** Email sign-in links. */
    val signInLinks: Flow<Deeplink.SignInWithEmailDeeplink>

    /** Whether the link is one of the app's own (http(s) on a known host). */
    fun isHereLink(uri: Uri): Boolean

    /** Routes the intent; returns a Uri the app can't handle, to open in a browser, or null. */
    fun handleIntent(intent: Intent): Uri?
}
