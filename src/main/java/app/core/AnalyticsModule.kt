package app.core

import org.koin.core.module.Module

/**
 * Koin definitions of the app's Analytics part, in the app module list (AppModuleInit): the first commit's
 * AnalyticsModules (FirebaseAnalytics, AnalyticsImpl bound as Analytics, the authed scope's AnalyticsImpl.Authed), which
 * includes DataModule (the image size interceptor, the ColorSet, the ActivityTracker made at start).
 */
object AnalyticsModule {
    @JvmField
    val module: Module = AnalyticsModules.module
}
