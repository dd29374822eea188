package app.core

import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.ui.input.pointer.PointerInputScope

class FocusedArtboardElementJob(
    private val controller: ArtboardElementController,
    private val item: ArtboardBoardItem,
    private val colorState: ValueHolder<ColorValue>,
) {
    suspend operator fun invoke(scope: PointerInputScope) {
        scope.detectDragGestures(
            onDragStart = { offset ->
                controller.moveElement(
                    item.elementId,
                    colorState.value.value,
                    offset,
                    scope.size,
                    scope.density,
                )
            },
            onDragEnd = { controller.interactions.release(item.elementId) },
            onDragCancel = { controller.interactions.release(item.elementId) },
            onDrag = { change, _ ->
                change.consume()
                controller.moveElement(
                    item.elementId,
                    colorState.value.value,
                    change.position,
                    scope.size,
                    scope.density,
                )
            },
        )
    }
}
