/*
 * Registers the account screens with Koin, where a lookup by type plus destination picks out a
 * presenter and renderer that share one TypeQualifier. The presenter definitions read the
 * destination and a Navigator from the lookup's parameters, and one CompletionResult is shared by
 * every caller.
 */
package app.core

import fm.here.ui.features.onboarding.OnboardingScreen
import fm.here.ui.features.settings.AddPhoneScreen
import fm.here.ui.features.welcome.SignInWithEmailScreen
import fm.here.ui.features.welcome.SignInWithPhoneScreen
import org.koin.core.context.GlobalContext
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
        // Where a signed-in user goes first (InitialScreen and the welcome screen ask for it).
        single<CompletionResult> {
            // Built once per container; get() resolves the first argument from the graph, and the
            // Firestore handle wraps the platform's default instance.
            ProfileInitialState(get(), dev.gitlive.firebase.firestore.FirebaseFirestore(com.google.firebase.firestore.FirebaseFirestore.getInstance()))
        }
        // The factory object itself serves as the definition, so the cast only matches Koin's
        // expected type.
        @Suppress("UNCHECKED_CAST")
        factory<Presenter<*>>(TypeQualifier(SignInWithEmailScreen::class), SignInWithEmailFactory(2) as Definition<Presenter<*>>)
        factory<StateRenderer3<*>>(TypeQualifier(SignInWithEmailScreen::class)) { StateComposable2.INSTANCE }
        // Parameters are destructured by position: the lookup must pass the destination first and
        // the Navigator second.
        factory<Presenter<*>>(TypeQualifier(OnboardingScreen::class)) { (_: OnboardingScreen, navigator: Navigator) ->
            OnboardingPresenter(navigator, get())
        }
        factory<StateRenderer3<*>>(TypeQualifier(OnboardingScreen::class)) { StateFieldRenderer.INSTANCE }
        // false marks the sign-in flow, not adding a number; the AuthManager comes from the global
        // Koin context on each creation.
        factory<Presenter<*>>(TypeQualifier(SignInWithPhoneScreen::class)) { (_: SignInWithPhoneScreen, navigator: Navigator) ->
            AddPhonePresenter(false, GlobalContext.get().get(), navigator)
        }
        @Suppress("UNCHECKED_CAST")
        factory<StateRenderer3<*>>(TypeQualifier(SignInWithPhoneScreen::class), SignInWithPhoneFactory(2) as Definition<StateRenderer3<*>>)
        factory<Presenter<*>>(TypeQualifier(AddPhoneScreen::class)) { (_: AddPhoneScreen, navigator: Navigator) ->
            fm.here.ui.features.settings.AddPhonePresenter(GlobalContext.get().get(), navigator)
        }
        @Suppress("UNCHECKED_CAST")
        factory<StateRenderer3<*>>(TypeQualifier(AddPhoneScreen::class), AddPhoneScreenFactory(2) as Definition<StateRenderer3<*>>)
    }
}
