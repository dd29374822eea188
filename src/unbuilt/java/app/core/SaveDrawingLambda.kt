package app.core

import kotlinx.coroutines.withContext

class SaveDrawingLambda(
  private val presenter: FocusedArtboardPresenter,
  private val drawings: StateHolder<RoomElement.Artboard?>,
  private val key: DrawingEvent
) : SuspendingFunction0<Unit> {

  override suspend operator fun invoke() {
    // Drawing mode is switched off before any early return below.
    presenter.view.setDrawingMode(false)

    val drawing = drawings.value ?: return
    val drawings = drawing.drawings ?: return

    // Throws unless key is DrawingEvent.Completed; later reads of key rely on this cast.
    val neighbours = (key as DrawingEvent.Completed).elementId
    val drawingId = key.drawingId
    val source = key.drawing
    // An existing entry with the same drawingId is replaced.
    val updatedDrawings = drawings + Pair(drawingId, source)
    val boardId = presenter.params.boardId

    withContext(presenter.repository.coroutineScope.coroutineContext) {
      ArtboardLinesUpdater(
        presenter.repository,
        boardId,
        neighbours,
        updatedDrawings
      ).invoke()
    }
  }
}
