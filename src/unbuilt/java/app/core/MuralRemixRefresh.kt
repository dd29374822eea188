/*
 * Asks the remix presenter to move to the given comment ID.
 */
package app.core

suspend fun MuralRemixRefresh(remixPresenter: RemixPresenter, targetCommentId: Int) {
    remixPresenter.moveTo(targetCommentId)
}
