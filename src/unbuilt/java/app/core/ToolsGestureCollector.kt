/*
 * Sends drag gestures to a StateCallback: each drag move goes to handlePointer with this scope,
 * and both drag end and drag cancel call endGesture.
 */
package app.core

import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.ui.input.pointer.PointerInputScope

internal suspend fun PointerInputScope.toolsGestures(gestureHandler: StateCallback<*>) =
    detectDragGestures(
        onDragEnd = { gestureHandler.endGesture() },
        onDragCancel = { gestureHandler.endGesture() },
    ) { event, _ -> gestureHandler.handlePointer(event, this) }
