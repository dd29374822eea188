/*
 * Uploads the photo of a PostPhoto canvas action and posts it as media in the presenter's room,
 * then reports the room state as an image message. The post uses the action's viewport and the
 * size from sizeState. Reporting runs only when the upload and the post both return a value and
 * the posted result has no error.
 */
package app.core

class RoomPresenterPresentJob(
    private val presenter: RoomPresenter,
    private val action: CanvasAction,
    private val sizeState: androidx.compose.runtime.State<Int>,
    private val roomInfoState: androidx.compose.runtime.State<RoomInfo?>,
    private val uploadsState: androidx.compose.runtime.State<*>,
    private val connectionStates: androidx.compose.runtime.State<*>,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        val rid = presenter.repository
        val rpi = presenter.roomScreen.roomId.token
        // The action must be a PostPhoto; any other action throws ClassCastException here.
        val img = (action as CanvasAction.PostPhoto).photo
        val m = RoomPresenter.intValue(sizeState)
        val vp = FileImageRequests
        val uploaded = rid.uploadImage(rpi, img, vp, 2048)?.let { rid.postMedia(rpi, it, action.viewport, m) }?.takeIf { it.error == null }
        if (uploaded != null) {
            RoomPresenter.reportRoomState(
                presenter.viewModel,
                presenter,
                roomInfoState,
                uploadsState,
                connectionStates,
                Analytics.MessageKind.Image,
            )
        }
    }
}
