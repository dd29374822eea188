package app.core

import fm.here.ui.features.welcome.SignInWithEmailScreen
import org.koin.core.definition.Definition
import org.koin.core.module.Module
import org.koin.core.qualifier.TypeQualifier
import org.koin.dsl.module

/**
 * Koin definitions of the account screens (sign-in, onboarding, settings), each a Presenter and a
 * StateRenderer3 qualified by its destination class; AccountModule includes them.
 */
object AccountScreens {
    @JvmField
    val module: Module = module {
        @Suppress("UNCHECKED_CAST")
        factory<Presenter<*>>(TypeQualifier(SignInWithEmailScreen::class), SignInWithEmailFactory(2) as Definition<Presenter<*>>)
        factory<StateRenderer3<*>>(TypeQualifier(SignInWithEmailScreen::class)) { StateComposable2.INSTANCE }
    }
}
