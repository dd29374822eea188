/*
 * Logs each emitted screen, possibly null, at info level, setting the fixed tag before every
 * message.
 */
package app.core

import com.slack.circuit.runtime.screen.Screen
import kotlinx.coroutines.flow.FlowCollector

internal object NavigatorLogCollector : FlowCollector<Screen?> {
    override suspend fun emit(it: Screen?) {
        Logger2.setTag("HereNavigator")

        Logger2.info("current: $it")
    }
}
