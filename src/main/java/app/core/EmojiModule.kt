package app.core

import org.koin.core.module.Module
import org.koin.dsl.module
import org.koin.android.ext.koin.androidContext
import kotlinx.coroutines.Dispatchers
import kotlinx.serialization.json.Json
import fm.here.ui.features.emojipicker.EmojiPickerSheet
import fm.here.ui.features.emojipicker.StickerPackPickerSheet
import org.koin.core.qualifier.TypeQualifier
import org.koin.core.definition.Definition
import fm.here.ui.features.textstylepicker.TextStylePickerSheet

/** Koin definitions of the app's Emoji part, in the app module list (AppModuleInit). */
object EmojiModule {
    @JvmField
    val module: Module = module {
        factory<Presenter<*>>(TypeQualifier(TextStylePickerSheet::class)) {
            TextStylePickerPresenter(KoinScopeKt.resolveScope(this).get())
        }
        factory<StateRenderer3<*>>(TypeQualifier(TextStylePickerSheet::class)) { TextStylePickerUi() }
        // The emoji picker (EmojiPickerSheet): the emoji list from the app's data file, emotes from the emotes API.
        single { LocalEmojiDataService(androidContext().resources, Dispatchers.IO, Json { ignoreUnknownKeys = true }) }
        KoinScopeKt.scope(this) {
            it.scoped { EmojiRepository(get(), EmojiApi(androidContext(), get(), get(), get()), get()) }
        }
        factory<Presenter<*>>(TypeQualifier(EmojiPickerSheet::class)) { (sheet: EmojiPickerSheet, navigator: Navigator) ->
            val authed = KoinScopeKt.resolveScope(this)
            EmojiPickerPresenter(authed.get(), navigator, sheet, authed.get())
        }
        factory<StateRenderer3<*>>(TypeQualifier(EmojiPickerSheet::class)) { StateModifierRenderer.INSTANCE }
        // The sticker pack picker (StickerPackPickerSheet): the packs from the emotes API.
        @Suppress("UNCHECKED_CAST")
        factory<Presenter<*>>(TypeQualifier(StickerPackPickerSheet::class), StickerSheetFactory(2) as Definition<Presenter<*>>)
        factory<StateRenderer3<*>>(TypeQualifier(StickerPackPickerSheet::class)) { StickerPackPickerUi() }
        // The sticker maker (StickerMakerScreen): the first commit's ModuleDefinition.
        @Suppress("UNCHECKED_CAST")
        includes(org.koin.dsl.module(moduleDeclaration = ModuleDefinition.INSTANCE as Module.() -> Unit))
    }
}
