package app.core

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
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
 * and rooms (each opening its screen), add friends, share link, mute, and leave / delete behind a confirmation. (Those
 * files draw through the room screen's state, RoomScreenState, and holders no file holds.)
 */
@Composable
fun GroupSettings(state: GroupSettingsState, modifier: Modifier) {
    val group = state.group ?: return
    var confirm by remember { mutableStateOf<GroupSettingsEvent?>(null) }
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
        TextButton({ state.onEvent(GroupSettingsEvent.OnAddFriendsClick.INSTANCE) }) { Text(stringResource(R.string.group_settings_add_friends)) }
        TextButton({ state.onEvent(GroupSettingsEvent.OnShareLinkClick.INSTANCE) }) { Text(stringResource(R.string.group_settings_share_link)) }
        TextButton({ state.onEvent(GroupSettingsEvent.OnGiveFeedbackClick.INSTANCE) }) { Text(stringResource(R.string.group_settings_give_feedback)) }
        TextButton({ state.onEvent(GroupSettingsEvent.ToggleNotifications.INSTANCE) }, enabled = !state.isBusy) {
            Text(stringResource(if (group.isNotificationsOn) R.string.group_settings_mute else R.string.group_settings_unmute))
        }
        TextButton({ confirm = GroupSettingsEvent.LeaveGroup.INSTANCE }, enabled = !state.isBusy) { Text(stringResource(R.string.group_settings_leave_group)) }
        if (state.isOwner) {
            TextButton({ confirm = GroupSettingsEvent.DeleteGroup.INSTANCE }, enabled = !state.isBusy) { Text(stringResource(R.string.group_settings_delete_group)) }
        }
    }
    val pending = confirm ?: return
    val leaving = pending is GroupSettingsEvent.LeaveGroup
    AlertDialog(
        onDismissRequest = { confirm = null },
        confirmButton = {
            TextButton({ confirm = null; state.onEvent(pending) }) {
                Text(stringResource(if (leaving) R.string.group_settings_button_leave_group else R.string.group_settings_button_delete))
            }
        },
        dismissButton = { TextButton({ confirm = null }) { Text(stringResource(R.string.group_settings_cancel)) } },
        text = { Text(stringResource(if (leaving) R.string.group_settings_leave_text else R.string.group_settings_delete_text)) },
    )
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
