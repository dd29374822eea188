package app.core

import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.input.TextFieldValue
import com.slack.circuit.runtime.screen.PopResult
import kotlinx.coroutines.launch

/**
 * Written (no file holds it): the rename sheet's presenter (EditRoomSheet), with the members EditRoomSaveJob calls: the
 * room it edits, the room service through [resolver], [session] and the [navigator] that closes the sheet. The sheet's
 * Save runs only while RoomNameValidFunction allows it (a set name is non-blank, at most 50 characters, not padded).
 * It presents the sheet's ChatRoomState (GroupPanelKt's UI): the room's name and background until the user changes them.
 */
class EditRoomPresenter(
    val roomId: String,
    val resolver: Resolver,
    val session: Resolver,
    val navigator: Navigator,
) : Presenter<ChatRoomState> {
    val saving = mutableStateOf(false)
    val photoUri = mutableStateOf<Uri?>(null)
    /** The typed name; null while the field is untouched. */
    val name = mutableStateOf<String?>(null)
    val room = mutableStateOf(ThreadMetadata(TextFieldValue("")))
    val canSave = RoomNameValidFunction(saving, name, mutableStateOf(true))

    fun rename(text: String) = edit(TextFieldValue(text))

    private fun edit(value: TextFieldValue) {
        name.value = value.text
        room.value = ThreadMetadata(value)
    }

    @Composable
    override fun present(): ChatRoomState {
        val info = remember { resolver.observeRoom(roomId) }.collectAsState().value.result.value
        val scope = rememberCoroutineScope()
        val picker = rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { if (it != null) photoUri.value = it }
        if (name.value == null && info != null && room.value.text.text != info.name) room.value = ThreadMetadata(TextFieldValue(info.name))
        val background = photoUri.value ?: info?.imageUrl?.let(Uri::parse)
        val changed = name.value != null || photoUri.value != null
        return ChatRoomState(
            changed && canSave.invoke() == true, saving.value,
            background?.let { UriFactory.fromUri(it, ImageRequestModel.ImageSourceKind.RoomAsset) },
            info?.color?.let { Color(it).value.toLong() } ?: ColorValue.UNSPECIFIED, room.value.text,
        ) { event: RoomSettingsEvent ->
            when (event) {
                is ChatRoomAction.UpdateInput -> edit(event.value)
                ChatRoomAction.PickBackground -> picker.launch("image/*")
                ChatRoomAction.Save -> scope.launch { save() }
                ChatRoomAction.Close -> navigator.close(null)
            }
        }
    }

    /** The sheet's Save: off (nothing is sent) while [canSave] says no. */
    suspend fun save() {
        if (canSave.invoke() == true) EditRoomSaveJob(this, saving, photoUri, room).save()
    }

    /** A setting the save changes (Some) or leaves as it is (None). */
    sealed interface Setting<out T> {
        sealed interface Choice<out T> : Setting<T> {
            class Some<T>(val value: T) : Choice<T>
            object None : Choice<Nothing>
        }
    }

    /** The room service's side of the sheet: the room's background upload and its settings (RoomRepository). */
    class Resolver(private val rooms: RoomRepository) {
        fun observeRoom(roomId: String) = rooms.observeRoom(roomId)

        suspend fun uploadBackground(threadId: String, localUri: Uri): Result<PhotoUrl> = rooms.uploadBackground(threadId, localUri)

        suspend fun applySettings(threadId: String, name: Setting<String>, background: Setting<PhotoUrl>): Result<Unit> = runCatching {
            if (name is Setting.Choice.Some) {
                rooms.updateRoomSettings(threadId, RoomSettings.Option.Value.TITLE, RoomSettings(name.value, UploadedMedia(""))).getOrThrow()
            }
            if (background is Setting.Choice.Some) {
                rooms.updateRoomSettings(threadId, RoomSettings.Option.Value.BACKGROUND, RoomSettings("", UploadedMedia(background.value.url))).getOrThrow()
            }
        }

        /** After a new background: the room's flow brings the new URL from the room directory; nothing is cached here. */
        fun clearRoom(roomId: String) = Unit
    }
}

/** The room's name as the sheet's field holds it. */
class ThreadMetadata(val text: TextFieldValue)

fun EditRoomPresenter.Setting<PhotoUrl>.hasPhoto(): Boolean = this is EditRoomPresenter.Setting.Choice.Some

fun Navigator.close(result: PopResult?) = pop(result)

/** The rename sheet's UI (GroupPanelKt, the first commit's). */
object EditRoomUi : StateRenderer3<ChatRoomState> {
    @Composable
    override fun Content(state: ChatRoomState, modifier: Modifier) = GroupPanelKt.drawGroupPanel(state, modifier, currentComposer, 0, 0)

    override fun render(uiState: ChatRoomState, modifier: Modifier, composer: Composer, i: Int) =
        throw UnsupportedOperationException("drawn through Content")
}
