package app.core

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.serialization.json.Json
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.core.qualifier.TypeQualifier
import org.koin.dsl.bind
import org.koin.dsl.module
import retrofit2.Retrofit

/** Koin definitions of the app's Analytics part, in the app module list (AppModuleInit). */
object AnalyticsModule {
    @JvmField
    val module: Module = module {
        // AuthManager takes Analytics, so AnalyticsImpl gets it lazily (it reads it only off the
        // constructor). Only this machine's environment names a Segment write key (the stand-in
        // server); elsewhere null keeps Segment off, which is AnalyticsImpl's own switch.
        single {
            val segment = LocalEnvironment.segment(get<EnvironmentConfig>())
            AnalyticsImpl(
                androidContext(),
                lazy { get<AuthManager>() },
                get<FeatureFlags>(),
                get<CoroutineScope>(),
                Dispatchers.IO,
                get<Json>(TypeQualifier(Retrofit::class)),
                segment?.first,
                segment?.second,
            )
        } bind Analytics::class
    }
}
