/*
 * Runs as a suspend block that uploads an image as the group's custom background and then sets the
 * returned URL on the group, recording an event after each successful step while a shared loading
 * flag is raised.
 */
package app.core

import android.net.Uri
import androidx.compose.runtime.MutableState

internal class ImagePickerUploader(private val presenter: GroupChatStateHolder, private val imageSource: Uri, private val loadingState: MutableState<Boolean>) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {

    override suspend operator fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        loadingState.value = true

        presenter.groupRepository.uploadCustomBackground(GroupId(presenter.groupId), imageSource)
            .onSuccess { imageUrl ->
                presenter.eventTracker.trackImageChange(presenter.groupId)
                // Runs only when the upload produced a URL; an upload failure just skips both
                // events.
                presenter.groupRepository.updateGroup(
                    groupId = GroupId(presenter.groupId),
                    backgroundUrl = UpdatableField.Update.Set(imageUrl)
                )
                    .onSuccess {
                        presenter.eventTracker.trackImageUploaded(presenter.groupId)
                    }
            }

        // Also reached after either call fails.
        loadingState.value = false
    }
}
