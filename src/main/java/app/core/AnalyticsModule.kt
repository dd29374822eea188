package app.core

import org.koin.core.module.Module
import org.koin.dsl.module

/** Koin definitions of the app's Analytics part, in the app module list (AppModuleInit). */
object AnalyticsModule {
    @JvmField
    val module: Module = module {
        single<Analytics> { LoggingAnalytics() }
    }
}
