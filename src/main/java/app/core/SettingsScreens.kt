package app.core

import fm.here.ui.features.settings.SettingsScreen
import org.koin.core.definition.Definition
import org.koin.core.module.Module
import org.koin.core.qualifier.TypeQualifier
import org.koin.dsl.module

/** Koin definitions of the settings screen: its Presenter and StateRenderer3, qualified by SettingsScreen. */
object SettingsScreens {
    @JvmField
    val module: Module = module {
        @Suppress("UNCHECKED_CAST")
        factory<Presenter<*>>(TypeQualifier(SettingsScreen::class), SettingsViewModelFactory(2) as Definition<Presenter<*>>)
        factory<StateRenderer3<*>>(TypeQualifier(SettingsScreen::class)) { StateComposable.INSTANCE }
    }
}
