/*
 * Turns each map emitted by the wrapped flow into its key set, so collectors receive one set of
 * chat ids per emission.
 */
package app.core

internal class KeySetFlow(private val s : Flow<ImmutableMap<ChatId, *>>) : Flow<ImmutableSet<ChatId>> {
    override suspend fun collect(action: SuspendAction<ImmutableSet<ChatId>>) {
        s.collect(object : SuspendAction<ImmutableMap<ChatId, *>> {
            override suspend fun handle(it: ImmutableMap<ChatId, *>) {
                action.handle(it.keys)
            }
        })
    }
}
