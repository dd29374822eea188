/*
 * Appends a finished stroke to an artboard's lines and writes them back to the repository under
 * the room's token.
 */
package app.core

import androidx.compose.runtime.State
import kotlinx.collections.immutable.ImmutableList

class RoomDrawingsSync(
  val state: RoomPresenter,
  val drawingsKey: LayerAction.End,
  val drawingsState: State<ImmutableList<BoardItem>?>
) {
  suspend fun sync() {
    // The item is matched by drawId; a null list counts as empty. If the item is missing, is not
    // an artboard, or has null drawings, nothing is written.
    val artboardItems = drawingsState.value.orEmpty().firstOrNull { it.id == drawingsKey.drawId }
      as? BoardItem.ArtboardBoardItem ?: return
    val lines = artboardItems.drawings ?: return
    // Adds the pair (index, stroke) to the current lines before writing them back.
    val completedWith = lines + (drawingsKey.index to drawingsKey.stroke)
    state.repository.updateArtboardLines(
      boardId = state.roomScreen.roomId.token, drawingId = drawingsKey.drawId, lines = completedWith)
  }
}
