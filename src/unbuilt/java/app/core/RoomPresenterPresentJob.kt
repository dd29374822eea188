package app.core

class RoomPresenterPresentJob(
    private val presenter: RoomPresenter,
    private val action: CanvasAction,
    private val sizeState: ValueHolder<Int>,
    private val roomInfoState: ValueHolder<RoomInfo>,
    private val uploadsState: ValueHolder<BuilderList<PendingUpload>>,
    private val connectionStates: ValueHolder<ImmutableMap<ElementKey, ConnectionState>>,
) {
    suspend fun present() {
        val rid = presenter.repository
        val rpi = presenter.room.id
        // This cast throws unless the action is PostPhoto.
        val img = (action as CanvasAction.PostPhoto).photo
        val m = RoomPresenter.unwrapInt(sizeState)
        // Fits each image size into the viewport of the action.
        val vp = { sz: ImageSize ->
            ImageFitting.fit(sz, action.viewport)
        }
        val uploaded = rid.uploadImage(rpi, img, vp, m).value.first
        // Room state is reported only when the upload returned a value.
        if (uploaded != null) {
            RoomPresenter.reportRoomState(
                presenter.tracker,
                presenter,
                roomInfoState,
                uploadsState,
                connectionStates,
                Analytics.ElementKind.Image,
            )
        }
    }
}
