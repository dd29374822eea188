package app.core

import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import org.koin.core.module.Module
import org.koin.dsl.module

/** Koin definitions of the app's deeplink handling, in the app module list (AppModuleInit). */
object DeepLinkModule {
    @JvmField
    val module: Module = module {
        single<ConfigSource> { RemoteConfigProvider(get(), get()) }
        single { DynamicLinkSource(FirebaseDynamicLinks.getInstance()) }
        single<DeeplinkHandler> { DeeplinkManager(get(), get(), get(), get(), get(), get()) }
    }
}
