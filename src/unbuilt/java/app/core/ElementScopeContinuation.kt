/*
 * Builds a MediaPlayerStateUpdate for the presenter's board id and element name inside the
 * repository scope's coroutine context, and invoke returns Unit.
 */
package app.core

import kotlinx.coroutines.withContext

private class ElementScopeContinuation(
    val `$this_withBoardElements`: RoomPresenter,
    val `$elementName`: String,
    val `$elementScope`: RoomMediaPlayerUpdate
) {

    suspend fun invoke() {
        val repo = `$this_withBoardElements`.repository
        val boardId = `$this_withBoardElements`.loadMore.boardId
        withContext(repo.coroutineScope.coroutineContext) {
            app.core.MediaPlayerStateUpdate(boardId, `$elementName`, `$elementScope`)
        }
    }
}
