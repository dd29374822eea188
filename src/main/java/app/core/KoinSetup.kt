package app.core

import org.koin.android.ext.koin.androidContext
import org.koin.core.KoinApplication

/** Configures the Koin application before any module is loaded: the Android context. */
class KoinSetup(private val delegate: KoinAppDelegate) : (KoinApplication) -> Unit {
    override fun invoke(app: KoinApplication) {
        app.androidContext(delegate.application)
    }
}
