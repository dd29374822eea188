package app.core

import org.koin.core.module.Module
import org.koin.dsl.module
import org.koin.core.qualifier.TypeQualifier
import fm.here.ui.features.textstylepicker.TextStylePickerSheet

/** Koin definitions of the app's Emoji part, in the app module list (AppModuleInit). */
object EmojiModule {
    @JvmField
    val module: Module = module {
        factory<Presenter<*>>(TypeQualifier(TextStylePickerSheet::class)) {
            TextStylePickerPresenter(KoinScopeKt.resolveScope(this).get())
        }
        factory<StateRenderer3<*>>(TypeQualifier(TextStylePickerSheet::class)) { TextStylePickerUi() }
    }
}
