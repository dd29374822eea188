package app.core

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import kotlinx.collections.immutable.toImmutableList
import android.net.Uri
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import fm.here.android.R
import fm.here.ui.features.groups.settings.GroupSettingsPresenter
import fm.here.ui.features.groups.settings.GroupSettingsState
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/** The longest hub name the settings take (GroupSettingsKt.showHubDetails). */
const val HUB_NAME_MAX = 50

/** The name's error as GroupSettingsKt shows it under the field: empty, or longer than [HUB_NAME_MAX]; null when it may be saved. */
@Composable
fun hubNameError(name: String): String? = when {
    name.isBlank() -> stringResource(R.string.group_settings_hubs_name_empty)
    name.trim().length > HUB_NAME_MAX -> stringResource(R.string.group_settings_hubs_name_too_long, HUB_NAME_MAX)
    else -> null
}

/**
 * The group settings: the first commit's GroupSettingsKt.showSettings on the presenter's state as its
 * RoomScreenState.Loaded (the name may be saved when it passes [hubNameError] and differs, or a new image was picked).
 */
@Composable
fun GroupSettings(state: GroupSettingsState, modifier: Modifier) {
    val group = state.group
    val loaded: RoomScreenState = if (group == null) RoomScreenState.LoadingState.instance else {
        val error = hubNameError(state.name)
        val notifications = if (group.isNotificationsOn) RoomScreenState.Notifications.Unmuted(state.isBusy) else RoomScreenState.Notifications.Muted(state.isBusy)
        val image = (state.newImage ?: group.background?.primaryUrl?.let(Uri::parse))
            ?.let { ImageRequestModel.ImageSourceUri(it, null, ImageRequestModel.ImageSourceKind.UiAsset, false) }
        val canSave = error == null && (state.name.trim() != group.name || state.hasNewImage ||
            (state.primaryFont != null && state.primaryFont != group.theme?.primaryFont)) && !state.isSaving
        RoomScreenState.Loaded(state.config, state.name, state.primaryFont, image, state.members.toImmutableList(),
            group.roomIds.size, notifications, RoomScreenState.LeaveInfo(state.isOwner, true, state.isBusy), true, canSave,
            state.isSaving, state.showFeedbackSentMessage, state.onEvent)
    }
    GroupSettingsKt.showSettings(loaded, modifier, currentComposer, 0, 0)
}

/** GroupSettingsKt's SettingsContent: the hub details (scrolling) above the toggles row; a spinner while loading. */
object GroupSettingsBodies {
    @JvmStatic @Composable
    fun settingsContent(modifier: Modifier, state: RoomScreenState) {
        if (state !is RoomScreenState.Loaded) {
            Box(modifier.fillMaxSize(), Alignment.Center) { if (state is RoomScreenState.LoadingState) CircularProgressIndicator() }
            return
        }
        // The app's content colour on its dark background (showSettings' wrapper qw5 gives black, for the room bouncer's card).
        CompositionLocalProvider(LocalContentColor provides OnSurface) {
            Column(modifier.fillMaxSize()) {
                Box(Modifier.weight(1f)) { GroupSettingsKt.showHubDetails(0, PaddingValues(), currentComposer, state) }
                GroupSettingsKt.showToggles(0, PaddingValues(), currentComposer, state)
            }
        }
    }
}

/** GroupSettingsModuleInit's presenter definition (params: GroupSettingsScreen, Navigator, context). */
class GroupSettingsPresenterFactory(arity: Int) : kotlin.jvm.internal.Lambda<Any>(arity), (Scope, ParametersHolder) -> Any {
    override fun invoke(scope: Scope, params: ParametersHolder): Any {
        val screen = params.get<fm.here.ui.features.groups.settings.GroupSettingsScreen>()
        val authed = KoinScopeKt.resolveScope(scope)
        return GroupSettingsPresenter(scope.get(), scope.get(), screen.groupId.token, authed.get(), params.get(), authed.get())
    }
}

/** GroupSettingsModuleInit's renderer definition. */
class GroupSettingsRendererFactory(arity: Int) : kotlin.jvm.internal.Lambda<Any>(arity), (Scope, ParametersHolder) -> Any {
    override fun invoke(scope: Scope, params: ParametersHolder): Any = GroupRenderers.Settings()
}
