package app.core

import fm.here.ui.features.templatepicker.TemplatePickerPresenter
import fm.here.ui.features.createroom.PickFriendsScreen
import fm.here.ui.features.templatepicker.TemplatePickerScreen
import fm.here.ui.features.templatepicker.TemplatePickerState
import kotlinx.coroutines.Dispatchers
import org.koin.core.qualifier.TypeQualifier
import org.koin.dsl.module

/**
 * Koin definitions for creating a room (no module of the first commit registers these): the friend picker's and the
 * template picker's presenters and UIs, the templates, a room's members; the finalize screen's come from the first commit's RoomModules.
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
        // The rooms sheet's friend picker (New room with friends): the friends, then the template picker for them.
        factory<Presenter<*>>(TypeQualifier(PickFriendsScreen::class)) { (_: PickFriendsScreen, navigator: Navigator) ->
            val authed = KoinScopeKt.resolveScope(this)
            PickFriendsPresenter(authed.get(), authed.get(), navigator)
        }
        factory<StateRenderer3<*>>(TypeQualifier(PickFriendsScreen::class)) { PickFriendsUi }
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
