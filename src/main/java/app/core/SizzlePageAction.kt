/*
 * Runs sizzleFlow once per invocation and suspends until its run call returns.
 */
package app.core

class SizzlePageAction(
    private val sizzleFlow: SizzleState
) {
    suspend operator fun invoke() {
        sizzleFlow.run()
    }
}
