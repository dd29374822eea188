package app.core

import org.koin.core.module.Module

/** Definitions of the start itself: the delegate that owns the Koin application and its scopes. */
class StartupModule(private val delegate: KoinAppDelegate) : (Module) -> Unit {
    override fun invoke(module: Module) {
        module.single { delegate }
    }
}
