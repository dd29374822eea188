/*
 * Maps each upstream Room to presenceStore.observe(room) and re-emits all of that flow's values
 * into the downstream collector. It is a three-argument suspend lambda that takes the collector,
 * the upstream value and a continuation.
 */
package app.core

import fm.here.ui.features.chats.chat.ChatMessagesPresenter

@Suppress("UNCHECKED_CAST")
class FlatMapLatestCoroutine(
    completion: Continuation<Any?>?,
    @JvmField val presenter: ChatMessagesPresenter
) : SuspendLambda(3, completion), Function3<Any?, Any?, Any?, Any?> {

    @JvmField
    var label: Int = 0

    /**
     * The downstream collector and the upstream value are set by invoke before invokeSuspend reads
     * them.
     */
    @JvmField
    var collector: FlowCollector<Any?>? = null

    @JvmField
    var value: Any? = null

    public override fun invokeSuspend(result: Any?): Any? {
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                ResultKt.throwOnFailure(result)
                val collector = this.collector
                val room = value as Room
                val presences = presenter.presenceStore.observe(room)
                label = 1
                // emitAll suspends until the presence flow completes or this lambda is cancelled.
                if (Flows.emitAll(this, presences, collector) === suspended) {
                    return suspended
                }
            }
            1 -> ResultKt.throwOnFailure(result)
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit.INSTANCE
    }

    /**
     * Each call creates a fresh instance that holds its own collector and value, so separate calls
     * do not share state.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val collector = p1 as FlowCollector<Any?>
        val completion = p3 as Continuation<Any?>
        val coroutine = FlatMapLatestCoroutine(completion, presenter)
        coroutine.collector = collector
        coroutine.value = p2
        return coroutine.invokeSuspend(Unit.INSTANCE)
    }
}
