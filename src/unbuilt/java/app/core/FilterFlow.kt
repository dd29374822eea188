/*
 * Passes only true values from the wrapped flow to the collector and drops every false emission.
 */
package app.core

internal class FilterFlow(val s : Flow<Boolean>) : Flow<Boolean> {
    override suspend fun collect(action: SuspendAction<Boolean>) {
        s.collect(object : SuspendAction<Boolean> {
            override suspend fun handle(it: Boolean) {
                if(it) {
                    action.handle(it)
                }
            }
        })
    }
}
