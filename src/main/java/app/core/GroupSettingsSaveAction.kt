/*
 * Saves edits from a group settings screen: it turns the name, description and image inputs into
 * update fields, uploads a chosen image first, then sends one group update through the presenter's
 * repository. Only fields that differ from the current group are sent as Set, and the rest stay
 * Unset. The saving flag brackets the work, and the inputs are cleared only after the update
 * succeeds, with analytics logged for each changed field.
 */
package app.core

import android.net.Uri
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import fm.here.ui.features.groups.settings.GroupSettingsPresenter

class GroupSettingsSaveAction(private val viewModel: GroupSettingsPresenter, private val nameInput: MutableState<String?>, private val groupState: State<GroupSummary2>, private val descInput: MutableState<String?>, private val savingFlag: MutableState<Boolean>, private val imageInput: MutableState<Uri?>) {

    suspend fun save() {
        // Trimmed before comparing, so a name that differs only by surrounding spaces, such as "
        // Team " against "Team", counts as unchanged and is sent as Unset.
        val newGroupName = this.nameInput.value?.trim()
        val name: UpdatableField<String> = when {
            newGroupName != null && newGroupName != this.groupState.value.name -> UpdatableField.Update.Set(newGroupName)
            else -> UpdatableField.Update.Unset
        }
        val newGroupDesc = this.descInput.value
        val description: UpdatableField<String> = when {
            // A missing theme compares as an empty string, so an empty description typed against a
            // group with no theme sends nothing.
            newGroupDesc != null && newGroupDesc != (this.groupState.value.theme?.primaryFont ?: "") -> UpdatableField.Update.Set(newGroupDesc)
            else -> UpdatableField.Update.Unset
        }
        this.savingFlag.value = true
        var image: UpdatableField<PhotoUrl> = UpdatableField.Update.Unset
        val it = this.imageInput.value
        if (it != null) {
            val uploadResponse = this.viewModel.groupsRepository.uploadCustomBackground(GroupId(this.viewModel.groupId), it)
            // A failed upload leaves image Unset, and the name and description update still goes
            // ahead.
            if (uploadResponse.isSuccess) {
                val url = uploadResponse.getOrThrow().url
                this.viewModel.analytics.trackImageUploaded(this.viewModel.groupId)
                image = UpdatableField.Update.Set(PhotoUrl(url))
            }
        }
        if (this.viewModel.groupsRepository.updateGroup(GroupId(this.viewModel.groupId), name, image, description).isSuccess) {
            if (name is UpdatableField.Update.Set) {
                this.viewModel.analytics.trackNameChange(this.viewModel.groupId)
            }
            if (description is UpdatableField.Update.Set) {
                this.viewModel.analytics.trackDescriptionChange(this.viewModel.groupId, this.descInput.value ?: "")
            }
            if (image is UpdatableField.Update.Set) {
                this.viewModel.analytics.trackImageChange(this.viewModel.groupId)
            }
            this.nameInput.value = null
            this.descInput.value = null
            this.imageInput.value = null
        }
        this.savingFlag.value = false
    }
}
