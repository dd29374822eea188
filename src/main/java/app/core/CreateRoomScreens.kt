package app.core

import fm.here.ui.features.templatepicker.TemplatePickerPresenter
import fm.here.ui.features.templatepicker.TemplatePickerScreen
import fm.here.ui.features.templatepicker.TemplatePickerState
import kotlinx.coroutines.Dispatchers
import org.koin.core.qualifier.TypeQualifier
import org.koin.dsl.module

/**
 * Koin definitions for creating a room (no module of the first commit registers these): the template picker's
 * presenter and UI, the templates, a room's members; the finalize screen's come from the first commit's RoomModules.
 * HomeModule includes it.
 */
object CreateRoomScreens {
    @JvmField
    val module = module {
        includes(RoomModules.roomModule)
        single { FirebaseTemplateService(get(), Dispatchers.IO) }
        single { TemplateRepository(get(), get(), Dispatchers.IO) }
        KoinScopeKt.scope(this) {
            it.scoped { RoomMemberRepository(get(), get()) }
        }
        factory<Presenter<*>>(TypeQualifier(TemplatePickerScreen::class)) { (screen: TemplatePickerScreen, navigator: Navigator) ->
            TemplatePickerPresenter(get(), navigator, screen, get())
        }
        factory<StateRenderer3<*>>(TypeQualifier(TemplatePickerScreen::class)) { TemplatePickerRenderer }
    }
}

/** The template picker's UI: the first commit's TemplatePickerUi.TemplatePickerScreen. */
object TemplatePickerRenderer : StateRenderer3<TemplatePickerState> {
    @androidx.compose.runtime.Composable
    override fun Content(state: TemplatePickerState, modifier: androidx.compose.ui.Modifier) =
        TemplatePickerUi.TemplatePickerScreen(state, modifier, androidx.compose.runtime.currentComposer, 0, 0)

    override fun render(uiState: TemplatePickerState, modifier: androidx.compose.ui.Modifier, composer: androidx.compose.runtime.Composer, i: Int) =
        throw UnsupportedOperationException("drawn through Content")
}
