/*
 * Each call runs the stored suspending block once with the stored state.
 */
package app.core

class StoreNotifyContinuation(
    private val block: suspend (ghc) -> Unit,
    private val state: ghc,
) {
    suspend operator fun invoke() {
        block(state)
    }
}
