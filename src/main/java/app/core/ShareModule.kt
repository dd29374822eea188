package app.core

import org.koin.android.ext.koin.androidContext
import fm.here.ui.features.share.ShareLandingScreen
import org.koin.core.definition.Definition
import org.koin.core.module.Module
import org.koin.core.qualifier.TypeQualifier
import org.koin.dsl.module

/** Koin definitions of the app's Share part, in the app module list (AppModuleInit). */
object ShareModule {
    @JvmField
    val module: Module = module {
        // The share landing (ShareActivity's screen): the first commit's presenter factory and its UI.
        @Suppress("UNCHECKED_CAST")
        factory<Presenter<*>>(TypeQualifier(ShareLandingScreen::class), ShareLandingFactory(2) as Definition<Presenter<*>>)
        factory<StateRenderer3<*>>(TypeQualifier(ShareLandingScreen::class)) { ShareLandingUi.INSTANCE }
        single { ShareSession(object : ShareSink {}, object : ShareSource {}) }
        KoinScopeKt.scope(this) { it.scoped { ConversationStore(get(), androidContext()) } }
    }
}
