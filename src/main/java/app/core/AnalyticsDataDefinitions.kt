package app.core

import com.google.firebase.analytics.FirebaseAnalytics
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.serialization.json.Json
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.TypeQualifier
import org.koin.core.scope.Scope
import org.koin.dsl.ScopeDSL
import org.koin.dsl.module
import retrofit2.Retrofit

// The definition lambdas and modules that the first commit's AnalyticsModuleDefinition and DataModuleDefinition name
// and no file holds, written from the types they register.

/** AnalyticsModuleDefinition's FirebaseAnalytics. */
object FirebaseAnalyticsFactory : (Scope, ParametersHolder) -> FirebaseAnalytics {
    @JvmField val instance = this

    override fun invoke(scope: Scope, params: ParametersHolder): FirebaseAnalytics =
        FirebaseAnalytics.getInstance(scope.androidContext()).apply {
            // This machine's environment has no Firebase Analytics stand-in: nothing is collected or sent.
            if (scope.get<EnvironmentConfig>().environmentId == LocalEnvironment.ID) setAnalyticsCollectionEnabled(false)
        }
}

/**
 * AnalyticsModuleDefinition's AnalyticsImpl (bound as Analytics). AuthManager takes Analytics, so AnalyticsImpl gets it
 * lazily. Only this machine's environment names a Segment write key (the stand-in server); elsewhere null keeps Segment
 * off, which is AnalyticsImpl's own switch.
 */
object TrackerFactory : (Scope, ParametersHolder) -> AnalyticsImpl {
    @JvmField val instance = this

    override fun invoke(scope: Scope, params: ParametersHolder): AnalyticsImpl {
        val segment = LocalEnvironment.segment(scope.get<EnvironmentConfig>())
        val appScope = scope.get<CoroutineScope>()
        return AnalyticsImpl(
            scope.androidContext(),
            lazy { scope.get<AuthManager>() },
            scope.get<FeatureFlags>(),
            appScope,
            Dispatchers.IO,
            scope.get<Json>(TypeQualifier(Retrofit::class)),
            segment?.first,
            segment?.second,
        )
    }
}

/** AnalyticsModuleDefinition's authed scope: the signed-in user's part (AnalyticsScopeFactory). */
object AnalyticsScopeBlock : (ScopeDSL) -> Unit {
    @JvmField val instance = this

    override fun invoke(dsl: ScopeDSL) {
        dsl.scoped(definition = ScopedInvoker(AnalyticsScopeFactory.INSTANCE, dsl).definition<AnalyticsImpl.Authed>())
    }
}

/** DataModuleDefinition's ColorSet: the image loaders (UiModule's ImageLoaderProvider). */
object ImageLoaderProviderFactory : (Scope, ParametersHolder) -> ColorSet {
    override fun invoke(scope: Scope, params: ParametersHolder): ColorSet = scope.get<ImageLoaderProvider>()
}

/** DataModuleDefinition's ChatProvider: registered as a singleton that no file gets; nothing of it but the name is held. */
class ChatProvider

object ChatProviderFactory : (Scope, ParametersHolder) -> ChatProvider {
    override fun invoke(scope: Scope, params: ParametersHolder) = ChatProvider()
}

/** A module DataModule includes: no file holds a definition of it. */
object FileFrameDecoder {
    @JvmField val ID: Module = module {}
}

/** A module DataModule includes: no file holds a definition of it. */
object CompositeSignatureCodecFactory {
    @JvmField val ID: Module = module {}
}
