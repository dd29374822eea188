package app.core

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import android.net.Uri
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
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
 * The group settings as GroupSettingsKt/GroupSettingsScreen2 order them: the hub's name (saved with OnSaveClick), members
 * and rooms (each opening its screen), feedback, then GroupSettingsScreen2's action row. (GroupSettingsKt, the rest of
 * the first commit's layout, draws through holders no file holds.)
 */
@Composable
fun GroupSettings(state: GroupSettingsState, modifier: Modifier) {
    val group = state.group ?: return
    Column(modifier.fillMaxWidth().verticalScroll(rememberScrollState()).padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        val error = hubNameError(state.name)
        OutlinedTextField(state.name, { state.onEvent(GroupSettingsEvent.SetNewName(it)) }, Modifier.fillMaxWidth(),
            label = { Text(stringResource(R.string.group_settings_hubs_name)) }, isError = error != null,
            supportingText = error?.let { { Text(it) } })
        Button({ state.onEvent(GroupSettingsEvent.OnSaveClick.INSTANCE) }, enabled = error == null && (state.name.trim() != group.name || state.hasNewImage) && !state.isSaving) {
            Text(stringResource(R.string.group_settings_save))
        }
        TextButton({ state.onEvent(GroupSettingsEvent.OnEditBackgroundClick.INSTANCE) }) {
            Text(stringResource(if (state.hasNewImage) R.string.group_settings_new_background else R.string.group_edit_background))
        }
        Text(stringResource(R.string.group_settings_members), fontSize = 16.sp)
        TextButton({ state.onEvent(GroupSettingsEvent.OnMembersClick.INSTANCE) }) {
            Text(state.members.joinToString { it.name.orEmpty() })
        }
        Text(stringResource(R.string.group_settings_rooms), fontSize = 16.sp)
        TextButton({ state.onEvent(GroupSettingsEvent.OnRoomsClick.INSTANCE) }) {
            Text(stringResource(R.string.group_settings_rooms_in_group, group.roomIds.size))
        }
        TextButton({ state.onEvent(GroupSettingsEvent.OnGiveFeedbackClick.INSTANCE) }) { Text(stringResource(R.string.group_settings_give_feedback)) }
        // GroupSettingsKt.showFeedbackSuccess's text, for the three seconds groupSettingsFeedbackReset keeps it.
        if (state.showFeedbackSentMessage) Text(stringResource(R.string.group_feedback_success))
        // The first commit's action row (add friends, mute, share link, delete or leave behind their dialogs).
        val notifications = if (group.isNotificationsOn) RoomScreenState.Notifications.Unmuted(state.isBusy) else RoomScreenState.Notifications.Muted(state.isBusy)
        val image = group.background?.primaryUrl?.let { ImageRequestModel.ImageSourceUri(Uri.parse(it), null, ImageRequestModel.ImageSourceKind.UiAsset, false) }
        GroupSettingsScreen2.GroupSettingsContent(notifications, RoomScreenState.LeaveInfo(state.isOwner, true, state.isBusy), true, image,
            state.onEvent, Modifier, PaddingValues(), currentComposer, 0, 0)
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
