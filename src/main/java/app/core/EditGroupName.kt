package app.core

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import fm.here.android.R
import kotlinx.coroutines.launch

/**
 * The name sheet's state (GroupNameSheetKt reads it as GroupNameState): the group's name to start from, the text typed,
 * whether the save runs ([selected]) and whether the name may be saved ([disabled] while it is blank), and its events.
 */
data class GroupNameState(
    val initialText: String?,
    val text: String?,
    val selected: Boolean,
    val disabled: Boolean,
    val onValueChange: (String) -> Unit,
    val onConfirm: () -> Unit,
) : SearchState

/** The presenter of EditGroupNameSheet (no file held it): the group's name, saved by EditGroupNameSaveCoroutine. */
class EditGroupNamePresenter(
    val groupsRepository: GroupsRepository,
    val groupId: GroupId,
    val navigator: Navigator,
) : Presenter<GroupNameState> {
    @Composable
    override fun present(): GroupNameState {
        val scope = rememberCoroutineScope()
        val group by remember { groupsRepository.getGroupFlow(groupId) }.collectAsState()
        LaunchedEffect(Unit) { groupsRepository.fetchGroup(groupId, null) }
        var text by remember { mutableStateOf<String?>(null) }
        val loading = remember { mutableStateOf(false) }
        val name = text ?: group?.name.orEmpty()
        return GroupNameState(group?.name, text, loading.value, name.isBlank(), { text = it }) {
            if (name.isNotBlank()) scope.launch { EditGroupNameSaveCoroutine(this@EditGroupNamePresenter, name.trim(), loading).save() }
        }
    }
}

/**
 * The name sheet as GroupNameSheetKt lays it out: title, the name field (Done saves) and the confirm button. (That file
 * draws through holders no file holds: SheetColors, SheetButtons, TextFields, ButtonContents.)
 */
@Composable
fun GroupNameSheet(state: GroupNameState, modifier: Modifier) {
        Column(modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(32.dp)) {
            Text(stringResource(R.string.group_name_sheet_title), fontSize = 16.sp)
            OutlinedTextField(state.text ?: state.initialText.orEmpty(), state.onValueChange, Modifier.fillMaxWidth(),
                enabled = !state.selected, label = { Text(stringResource(R.string.group_name_sheet_field)) },
                keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done), keyboardActions = KeyboardActions { state.onConfirm() })
            Button(state.onConfirm, enabled = !state.disabled && !state.selected) { Text(stringResource(R.string.group_name_sheet_done)) }
        }
}
