/*
 * Finishes a drawing: it leaves drawing mode, adds the completed drawing to the current artboard's
 * drawings, and writes them through ArtboardLinesUpdater on the repository's coroutine context.
 */
package app.core

import androidx.compose.runtime.State
import kotlinx.coroutines.withContext

class SaveDrawingLambda(
  private val presenter: FocusedArtboardModel,
  private val drawings: State<BoardItem.ArtboardBoardItem?>,
  private val key: DrawingEvent
) : suspend () -> Unit {

  override suspend operator fun invoke() {
    // Drawing mode is switched off before the early returns, so it ends even when there is no
    // artboard or no drawings.
    presenter.view.setDrawingMode(false)

    val drawing = drawings.value ?: return
    val drawings = drawing.drawings ?: return

    val neighbours = (key as DrawingEvent.Completed).elementId
    val drawingId = key.drawingId
    val source = key.drawing
    val updatedDrawings = drawings + Pair(drawingId, source)
    val boardId = presenter.overlay.roomId.token

    withContext(presenter.repository.coroutineScope.coroutineContext) {
      ArtboardLinesUpdater(
        presenter.repository,
        boardId,
        neighbours,
        updatedDrawings
      ).update()
    }
  }
}
