/*
 * Loops forever reading Initial-pass events and passes the negation of a per-event check to the
 * callback.
 */
package app.core

internal class TouchModeUpdater(
    private val callback: (Boolean) -> Unit
) {
    suspend fun updateSelectionTouchMode(scope: ni9) {
        scope.T {
            while (true) {
                val event = r0(xh9.Initial)
                callback(!qib.d(event))
            }
        }
    }
}
