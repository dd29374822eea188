package app.core

import android.content.Intent

/** Makes the intent of the older Google sign-in activity, the fallback when the sign-in client gives no intent. */
fun interface IntentProvider {
    fun createIntent(): Intent
}
