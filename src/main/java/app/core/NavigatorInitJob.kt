/*
 * Logs the screen at the top of the back stack whenever it changes.
 */
package app.core

import androidx.compose.runtime.snapshotFlow

internal suspend fun navigatorInit(store: ScreenBackStack) {
    val flow = snapshotFlow { store.records.lastOrNull()?.screen }

    flow.collect(NavigatorLogCollector)
}
