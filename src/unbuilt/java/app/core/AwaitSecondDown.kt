package app.core

/**
 * Awaits the next down whose timestamp is at least the minimum double-tap
 * interval after [firstDown]; downs that come earlier are skipped.
 */
internal class AwaitSecondDown(
    private val firstDown: PointerEvent,
) {
    suspend fun PointerScope.awaitSecondDown(): PointerEvent {
        // For example, with firstDown at 1000 ms and a minimum of 40 ms, downs before 1040 are
        // skipped.
        val minTimestamp = firstDown.timestamp + viewConfiguration.doubleTapMinTimeMillis

        var event: PointerEvent
        do {
            event = awaitFirstDown()
        } while (event.timestamp < minTimestamp)
        return event
    }
}
