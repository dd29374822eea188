/*
 * Suspends for as long as the event loop reached through owner.owner keeps running.
 */
package app.core

class WrappedCompositionSetContent(
    val owner: ContentHolder
) {
    suspend operator fun invoke() {
        owner.owner.eventLoop.runLoop()
    }
}
