/*
 * Deletes a board element through the repository by room token. The event must be a
 * CanvasAction.DeleteElement, or the cast throws ClassCastException.
 */
package app.core

class RoomSyncContinuation(
    val `this$0`: RoomPresenter,
    val `$event`: CanvasAction,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        `this$0`.repository.delete(`this$0`.roomScreen.roomId.token, (`$event` as CanvasAction.DeleteElement).elementId)
    }
}
