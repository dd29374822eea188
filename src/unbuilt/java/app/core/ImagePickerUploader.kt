package app.core

internal class ImagePickerUploader(private val presenter: GroupChatStateHolder, private val imageSource: ImageSource, private val loadingState: ng8<Boolean>) {

    suspend operator fun invoke() {
        loadingState.value = true

        presenter.groupsRepository.uploadCustomBackground(presenter.groupId, imageSource.uri())
            .onSuccess { imageUrl ->
                presenter.factory.markUploading(presenter.groupId)
                // The group is updated only after the upload succeeds.
                presenter.groupsRepository.updateGroup(
                    groupId = presenter.groupId,
                    imageUpdate = GroupImageUpdate.Set(MediaUrl(imageUrl.url))
                )
                    .onSuccess {
                        presenter.factory.markUploaded(presenter.groupId)
                    }
            }

        // This runs after both success and failure results. A thrown exception would skip it and
        // leave loading set.
        loadingState.value = false
    }
}
