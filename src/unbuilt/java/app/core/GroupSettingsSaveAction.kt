package app.core

import android.net.Uri

class GroupSettingsSaveAction(private val viewModel: GroupSettingsViewModel, private val nameInput: MutableValue<String?>, private val groupState: ValueHolder<GroupSummary>, private val descInput: MutableValue<String?>, private val savingFlag: MutableValue<Boolean>, private val imageInput: MutableValue<Uri?>) {

    suspend fun save() {
        // Trimmed before comparing, so an edit that only adds surrounding spaces counts as
        // unchanged. A null input means the field was never touched.
        val newGroupName = this.nameInput.value?.trim()
        val name: FieldChange<String> = when {
            newGroupName != null && newGroupName != this.groupState.value.name -> FieldChange.Changed(newGroupName)
            else -> FieldChange.Unchanged
        }
        val newGroupDesc = this.descInput.value
        val description: FieldChange<String> = when {
            // Compared against the theme id, or an empty string when there is no theme. The text
            // is not trimmed.
            newGroupDesc != null && newGroupDesc != (this.groupState.value.theme?.id ?: "") -> FieldChange.Changed(newGroupDesc)
            else -> FieldChange.Unchanged
        }
        this.savingFlag.value = true
        var image: FieldChange<PhotoUrl> = FieldChange.Unchanged
        val it = this.imageInput.value
        if (it != null) {
            val uploadResponse = this.viewModel.groupsRepository.uploadCustomBackground(this.viewModel.groupId, it)
            // A failed upload leaves the image Unchanged, and the name and description are still
            // saved.
            if (uploadResponse.isSuccess) {
                val url = uploadResponse.getOrThrow().url
                this.viewModel.analytics.trackImageUploaded(this.viewModel.groupId)
                image = FieldChange.Changed(PhotoUrl(url))
            }
        }
        if (this.viewModel.groupsRepository.updateGroup(this.viewModel.groupId, name, image, description).isSuccess) {
            if (name.isChanged()) {
                this.viewModel.analytics.trackNameChange(this.viewModel.groupId)
            }
            if (description.isChanged()) {
                this.viewModel.analytics.trackDescriptionChange(this.viewModel.groupId, this.descInput.value ?: "")
            }
            if (image.isChanged()) {
                this.viewModel.analytics.trackImageChange(this.viewModel.groupId)
            }
            // Inputs are cleared only after a successful update, so a failed save keeps the user's
            // edits for a retry.
            this.nameInput.value = null
            this.descInput.value = null
            this.imageInput.value = null
        }
        this.savingFlag.value = false
    }
}
