package app.core

import org.koin.core.module.Module
import org.koin.dsl.module

/** Koin definitions of the app's Notification part, in the app module list (AppModuleInit). */
object NotificationModule {
    @JvmField
    val module: Module = module {
    }
}
