package app.core

import com.google.android.play.core.splitinstall.SplitInstallManager
import com.google.android.play.core.splitinstall.SplitInstallManagerFactory
import com.google.android.play.core.splitinstall.testing.FakeSplitInstallManagerFactory
import com.slack.circuit.foundation.Circuit
import fm.here.ui.features.welcome.InitialScreen
import fm.here.ui.features.welcome.WelcomeScreen
import org.koin.android.ext.koin.androidContext
import org.koin.core.definition.Definition
import org.koin.core.module.Module
import org.koin.core.qualifier.TypeQualifier
import org.koin.dsl.module

/**
 * Koin definitions of the start screens: the Circuit with its presenter and UI lookups, the
 * platform renderer, and each first screen's presenter and UI, qualified by its destination class.
 */
object StartUiModule {
    @JvmField
    val module: Module = module {
        single<Presenter.PresenterFactory> { ScreenPresenterLookup() }
        single<StateRenderer3.Factory> { ScreenUiLookup() }
        single<Circuit> { SessionModule.module.invoke(this, it) }
        single { PlatformRenderer(androidContext()) }
        // Play installs the splits of a Play build; any other build (this machine's) has them installed by the feature
        // delivery package's local testing installer, from the split APKs pushed to its local_testing folder.
        single<SplitInstallManager> {
            if (get<Repository>().store == Repository.Store.GOOGLE_PLAY_STORE) SplitInstallManagerFactory.create(androidContext())
            else FakeSplitInstallManagerFactory.createNewInstance(androidContext(), java.io.File(androidContext().getExternalFilesDir(null), "local_testing"))
        }
        single<ValueSource> { DfmManager(get(), get(), get(), get()) }

        @Suppress("UNCHECKED_CAST")
        factory<Presenter<*>>(TypeQualifier(InitialScreen::class), InitialScreenFactory(2) as Definition<Presenter<*>>)
        @Suppress("UNCHECKED_CAST")
        factory<StateRenderer3<*>>(TypeQualifier(InitialScreen::class), InitialScreenFactory2(2) as Definition<StateRenderer3<*>>)

        single { AccountStore(get()) }
        @Suppress("UNCHECKED_CAST")
        factory<Presenter<*>>(TypeQualifier(WelcomeScreen::class), WelcomeScreenFactory(2) as Definition<Presenter<*>>)
        @Suppress("UNCHECKED_CAST")
        factory<StateRenderer3<*>>(TypeQualifier(WelcomeScreen::class), WelcomeScreenFactory2(2) as Definition<StateRenderer3<*>>)
    }
}
