/*
 * Turns pointer drags on a focused artboard element into controller moves: drag start and every
 * drag step send the element id, the color read from colorState at that moment, the pointer
 * position and the input area's size and density to moveElement. Drag end and drag cancel both
 * release the element's interaction.
 */
package app.core

import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.runtime.State
import androidx.compose.ui.input.pointer.PointerInputScope
import app.core.BoardItem.ArtboardBoardItem

class FocusedArtboardElementJob(
    private val controller: ArtboardElementController,
    private val item: ArtboardBoardItem,
    private val colorState: State<ColorValue>,
) : suspend (PointerInputScope) -> Unit {
    override suspend operator fun invoke(scope: PointerInputScope) {
        scope.detectDragGestures(
            onDragStart = { offset ->
                controller.moveElement(
                    item.id,
                    colorState.value.value,
                    offset,
                    scope.size,
                    scope.density,
                )
            },
            onDragEnd = { controller.interactions.release(item.id) },
            onDragCancel = { controller.interactions.release(item.id) },
            onDrag = { change, _ ->
                change.consume()
                controller.moveElement(
                    item.id,
                    colorState.value.value,
                    change.position,
                    scope.size,
                    scope.density,
                )
            },
        )
    }
}
