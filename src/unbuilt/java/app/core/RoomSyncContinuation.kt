package app.core

private class RoomSyncContinuation(
    val `this$0`: RoomPresenter,
    val `$event`: ViewByIdEvent.DeleteElement
) {

    suspend fun invoke() {
        // Reads boardId at call time, so the board current when this runs is used.
        `this$0`.repository.delete(`this$0`.loadMore.boardId, `$event`.elementId)
    }
}
