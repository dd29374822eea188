package app.core

import android.net.Uri
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.text.input.TextFieldValue
import com.slack.circuit.runtime.screen.PopResult

/**
 * Written (no file holds it): the rename sheet's presenter (EditRoomSheet), with the members EditRoomSaveJob calls: the
 * room it edits, the room service through [resolver], [session] and the [navigator] that closes the sheet. The sheet's
 * Save runs only while RoomNameValidFunction allows it (a set name is non-blank, at most 50 characters, not padded).
 */
class EditRoomPresenter(
    val roomId: String,
    val resolver: Resolver,
    val session: Resolver,
    val navigator: Navigator,
) {
    val saving = mutableStateOf(false)
    val photoUri = mutableStateOf<Uri?>(null)
    /** The typed name; null while the field is untouched. */
    val name = mutableStateOf<String?>(null)
    val room = mutableStateOf(ThreadMetadata(TextFieldValue("")))
    val canSave = RoomNameValidFunction(saving, name, mutableStateOf(true))

    fun rename(text: String) {
        name.value = text
        room.value = ThreadMetadata(TextFieldValue(text))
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
