package app.core

private class RoomDrawingsSync(
  val state: RoomPresenter,
  val drawingsKey: DrawingsKey.Entry,
  val drawingsState: StateHolder<ImmutableList<BoardItem>>
) {
  suspend fun sync() {
    // Loading is cleared before the early returns, so it ends even when nothing is updated.
    state.viewModel.setLoading(false)
    // Stops when no item has this id, when it is not an artboard, or when it has no lines.
    val artboardItems = drawingsState.value.firstOrNull { it.id == drawingsKey.drawingId }
      as? ArtboardBoardItem ?: return
    val lines = artboardItems.lines ?: return
    // Adds the pair (order, deviceId) to the current lines before writing them back.
    val completedWith = lines + (drawingsKey.order to drawingsKey.deviceId)
    state.repository.updateArtboardLines(
      boardId = state.room.roomId, drawingId = drawingsKey.drawingId, lines = completedWith)
  }
}
