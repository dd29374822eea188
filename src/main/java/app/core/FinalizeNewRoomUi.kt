package app.core

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import fm.here.android.R
import fm.here.ui.features.createroom.CreateRoomClickHandler
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/** The finalize screen's UI factory that RoomModuleDefinition registers (written: no file holds it). */
class StateRenderer3Factory(arity: Int) : (Scope, ParametersHolder) -> StateRenderer3<*> {
    override fun invoke(scope: Scope, params: ParametersHolder): StateRenderer3<*> = FinalizeNewRoomUi
}

/**
 * The finalize screen (written: its frame is held by no file): the first commit's title (CreateRoomTitleContent) and
 * content (RoomSetupLayout: preview, room name, lock), with the Create button (CreateRoomClickHandler) under them. The
 * name and the lock are kept here and sent with Create; the room is open unless the switch is turned off.
 */
object FinalizeNewRoomUi : StateRenderer3<CreateRoomState> {
    override fun render(uiState: CreateRoomState, modifier: Modifier, composer: androidx.compose.runtime.Composer, i: Int) =
        throw UnsupportedOperationException("drawn through Content")

    @Composable
    override fun Content(state: CreateRoomState, modifier: Modifier) {
        val roomName = remember { mutableStateOf(TextFieldValue("")) }
        val unlocked = remember { mutableStateOf(true) }
        val create = remember(state) { CreateRoomClickHandler(state, roomName, unlocked) }
        AppScaffold(
            topBar = { CreateRoomTitleContent(state).invoke(PaddingValues(0.dp), currentComposer, 0) },
            modifier = modifier,
            bottomBar = {
                Column(Modifier.padding(24.dp)) {
                    if (state.failed) Text(stringResource(R.string.finalize_room_failed))
                    Button({ create.invoke() }, Modifier.fillMaxWidth(), enabled = !state.busy) {
                        Text(stringResource(R.string.finalize_room_create))
                    }
                }
            },
        ) { padding -> RoomSetupLayout(state, roomName, unlocked).invoke(padding, currentComposer, 0) }
    }
}
