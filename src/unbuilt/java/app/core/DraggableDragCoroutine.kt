/*
 * Runs a caller-supplied drag block inside a drag session of a DraggableNode. The lambda's
 * receiver is the session's DraggableScope, which invokeSuspend stores in node.dragScope. It then
 * calls dragBlock with node.abstractDragScope rather than the receiver, and returns Unit when the
 * block completes.
 */
package app.core

@Suppress("UNCHECKED_CAST")
class DraggableDragCoroutine(
    @JvmField val node: DraggableNode,
    dragBlock: Function2<in DragScope, in Continuation<in Unit>, out Any?>,
    completion: Continuation<in DraggableDragCoroutine>?
) : SuspendLambda(2, completion as Continuation<Any?>?), Function2<Any?, Any?, Any?> {

    @JvmField
    var label: Int = 0

    @JvmField
    var scope: Any? = null

    /**
     * Stored unchecked as a plain Function2, so it can be invoked directly with this coroutine as
     * its continuation.
     */
    @JvmField
    val dragBlock: Function2<DragScope, Continuation<in Unit>, Any?> =
        dragBlock as Function2<DragScope, Continuation<in Unit>, Any?>

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val coroutine = DraggableDragCoroutine(node, dragBlock, completion as Continuation<in DraggableDragCoroutine>)
        coroutine.scope = value
        return coroutine as Continuation<Unit>
    }

    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1, p2 as Continuation<*>) as DraggableDragCoroutine).invokeSuspend(Unit.INSTANCE)

    public override fun invokeSuspend(result: Any?): Any? {
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                ResultKt.throwOnFailure(result)
                val dragScope = scope as DraggableScope
                val target = node
                // dragScope is written before the block starts, so it already holds this session's
                // receiver while the block runs.
                target.dragScope = dragScope
                val abstractDragScope = target.abstractDragScope
                label = 1
                if (dragBlock.invoke(abstractDragScope, this) === suspended) {
                    return suspended
                }
            }
            1 -> ResultKt.throwOnFailure(result)
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit.INSTANCE
    }
}
