/*
 * Listens for taps on the given pointer scope inside withScope, passing a no-op as the first
 * handler and calling onRelease from the trailing one.
 */
package fm.here.ui.features.mediaviewer

import androidx.compose.ui.input.pointer.PointerInputScope
import app.core.detectTaps
import app.core.withScope

suspend fun ImageViewerSettleJob(
    pointerInputScope: PointerInputScope,
    onRelease: () -> Unit,
) {
    withScope {
        detectTaps(
            pointerInputScope,
            { _ -> },
        ) {
            onRelease()
        }
    }
}
