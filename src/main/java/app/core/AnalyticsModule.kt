package app.core

import com.google.firebase.analytics.FirebaseAnalytics
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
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
        single {
            FirebaseAnalytics.getInstance(androidContext()).apply {
                // This machine's environment has no Firebase Analytics stand-in: nothing is collected or sent.
                if (get<EnvironmentConfig>().environmentId == LocalEnvironment.ID) setAnalyticsCollectionEnabled(false)
            }
        }
        // AuthManager takes Analytics, so AnalyticsImpl gets it lazily (it reads it only off the
        // constructor). Only this machine's environment names a Segment write key (the stand-in
        // server); elsewhere null keeps Segment off, which is AnalyticsImpl's own switch.
        single {
            val segment = LocalEnvironment.segment(get<EnvironmentConfig>())
            val appScope = get<CoroutineScope>()
            AnalyticsImpl(
                androidContext(),
                lazy { get<AuthManager>() },
                get<FeatureFlags>(),
                appScope,
                Dispatchers.IO,
                get<Json>(TypeQualifier(Retrofit::class)),
                segment?.first,
                segment?.second,
            ).also {
                // Each signed-in user's authed scope gets its Authed part (Firebase user id and properties).
                // (Off the main thread: AuthManager may be under construction, waiting for this one.)
                appScope.launch(Dispatchers.Default) {
                    get<AuthManager>().user.filterNotNull().distinctUntilChangedBy { it.userId }.collect {
                        runCatching { AuthedScope.deferred.await().get<AnalyticsImpl.Authed>() }
                            .onFailure { e -> AnalyticsImpl.AnalyticsLogs.logger().w("No authed analytics: ${e.message}") }
                    }
                }
            }
        } bind Analytics::class
        // The signed-in user's part, made in the authed scope with its user id and coroutine scope (AnalyticsScopeFactory;
        // AnalyticsModuleDefinition, which declares it, includes DataModule, which is not in the build).
        KoinScopeKt.scope(this) {
            it.scoped(definition = ScopedInvoker(AnalyticsScopeFactory.INSTANCE, it).definition<AnalyticsImpl.Authed>())
        }
    }
}
