/*
 * Measures the drag offset of each gesture over a pointer input area and stores it in
 * RemixPresenter.offsetState. The outer lambda takes the PointerInputScope as its receiver and
 * opens a coroutineScope that runs DragDirectionScopeCoroutine. That coroutine loops
 * awaitEachGesture with DragDirectionPointerCoroutine. For each gesture, the innermost coroutine
 * waits for the first down on the Initial pass and resets offsetState to zero. It then reads
 * pointer events until one in which every change has gone up, and writes the up position minus the
 * down position.
 */
package app.core

@Suppress("UNCHECKED_CAST")
class DragDirectionDetectorCoroutine(
    @JvmField val pagerState: RemixPresenter,
    completion: Continuation<in DragDirectionDetectorCoroutine>?
) : SuspendLambda(2, completion as Continuation<Any?>?), Function2<Any?, Any?, Any?> {

    @JvmField
    var label: Int = 0

    /**
     * Receiver passed to create; invokeSuspend casts it to PointerInputScope, so it must be set
     * before the first invokeSuspend, which invoke does through create.
     */
    @JvmField
    var scope: Any? = null

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val coroutine = DragDirectionDetectorCoroutine(
            pagerState,
            completion as Continuation<in DragDirectionDetectorCoroutine>
        )
        coroutine.scope = value
        return coroutine as Continuation<Unit>
    }

    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1, p2 as Continuation<*>) as DragDirectionDetectorCoroutine).invokeSuspend(Unit.INSTANCE)

    public override fun invokeSuspend(result: Any?): Any? {
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                ResultKt.throwOnFailure(result)
                val pointerScope = scope as PointerInputScope
                val block = DragDirectionScopeCoroutine(pointerScope, pagerState, null)
                label = 1
                // coroutineScope suspends until the nested block and any children it launches
                // finish, so the detector keeps running for as long as the gesture loop does.
                if (CoroutineScopes.coroutineScope(block, this) === suspended) {
                    return suspended
                }
            }
            1 -> ResultKt.throwOnFailure(result)
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit.INSTANCE
    }

    /**
     * Middle layer whose only job is to hand DragDirectionPointerCoroutine to awaitEachGesture on
     * the captured PointerInputScope.
     */
    class DragDirectionScopeCoroutine(
        @JvmField val pointerScope: PointerInputScope,
        @JvmField val pagerState: RemixPresenter,
        completion: Continuation<in DragDirectionScopeCoroutine>?
    ) : SuspendLambda(2, completion as Continuation<Any?>?), Function2<Any?, Any?, Any?> {

        @JvmField
        var label: Int = 0

        override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
            DragDirectionScopeCoroutine(
                pointerScope,
                pagerState,
                completion as Continuation<in DragDirectionScopeCoroutine>
            ) as Continuation<Unit>

        override fun invoke(p1: Any?, p2: Any?): Any? =
            (create(p1, p2 as Continuation<*>) as DragDirectionScopeCoroutine).invokeSuspend(Unit.INSTANCE)

        public override fun invokeSuspend(result: Any?): Any? {
            val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
            when (label) {
                0 -> {
                    ResultKt.throwOnFailure(result)
                    val block = DragDirectionPointerCoroutine(pagerState, null)
                    label = 1
                    // awaitEachGesture repeats the block for each new gesture until its coroutine
                    // is cancelled.
                    if (ForEachGesture.awaitEachGesture(pointerScope, block, this) === suspended) {
                        return suspended
                    }
                }
                1 -> ResultKt.throwOnFailure(result)
                else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            return Unit.INSTANCE
        }

        /**
         * A restricted suspend lambda whose receiver is the AwaitPointerEventScope, so it may
         * suspend only through that scope's functions.
         */
        class DragDirectionPointerCoroutine(
            @JvmField val pagerState: RemixPresenter,
            completion: Continuation<in DragDirectionPointerCoroutine>?
        ) : RestrictedSuspendLambda(2, completion as Continuation<Any?>?), Function2<Any?, Any?, Any?> {

            /**
             * previousChange and currentChange keep the down change and the up candidate across
             * suspensions, because locals are lost each time invokeSuspend returns.
             */
            @JvmField
            var previousChange: PointerInputChange? = null

            @JvmField
            var currentChange: PointerInputChange? = null

            @JvmField
            var label: Int = 0

            @JvmField
            var scope: Any? = null

            override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
                val coroutine = DragDirectionPointerCoroutine(
                    pagerState,
                    completion as Continuation<in DragDirectionPointerCoroutine>
                )
                coroutine.scope = value
                return coroutine as Continuation<Unit>
            }

            override fun invoke(p1: Any?, p2: Any?): Any? =
                (create(p1, p2 as Continuation<*>) as DragDirectionPointerCoroutine).invokeSuspend(Unit.INSTANCE)

            public override fun invokeSuspend(result: Any?): Any? {
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                // Every wait uses the Initial pass, so events are read before the Main pass.
                val pass = PointerEventPass.Initial
                var outcome = result
                val scope: AwaitPointerEventScope
                val down: PointerInputChange
                var up: PointerInputChange?
                if (label == 2) {
                    up = currentChange
                    down = previousChange!!
                    scope = this.scope as AwaitPointerEventScope
                    ResultKt.throwOnFailure(outcome)
                } else {
                    when (label) {
                        0 -> {
                            ResultKt.throwOnFailure(outcome)
                            scope = this.scope as AwaitPointerEventScope
                            label = 1
                            // Passing false means a down that another handler has already consumed
                            // can still start the gesture.
                            outcome = TapGestureDetector.awaitFirstDown(scope, false, pass, this)
                            if (outcome === suspended) {
                                return suspended
                            }
                        }
                        1 -> {
                            scope = this.scope as AwaitPointerEventScope
                            ResultKt.throwOnFailure(outcome)
                        }
                        else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    // Reached from label 0 without suspending, or from label 1 on resume; in both
                    // cases outcome is the first down change.
                    down = outcome as PointerInputChange
                    // Reset the stored offset at the start of each gesture.
                    pagerState.offsetState.setValue(Offset(Offset.Zero))
                    up = null
                    // The fields are written before suspending so that the label 2 branch can
                    // rebuild this state.
                    this.scope = scope
                    previousChange = down
                    currentChange = up
                    label = 2
                    outcome = scope.awaitPointerEvent(pass, this)
                    if (outcome === suspended) {
                        return suspended
                    }
                }
                // Wait for an event in which every pointer went up, then store the offset between up and down.
                while (true) {
                    val event = outcome as PointerEvent
                    val changes = event.changes
                    val size = changes.size
                    var index = 0
                    // The inner loop breaks on the first change that has not gone up, which leaves
                    // up unchanged. Only when all changes are up does it take the first change as
                    // up.
                    while (true) {
                        if (index >= size) {
                            up = event.changes[0]
                            break
                        }
                        if (!PointerEvents.changedToUp(changes[index])) {
                            break
                        }
                        index++
                    }
                    val released = up
                    if (released != null) {
                        // For example, a down at (10, 40) and an up at (70, 30) store (60, -10).
                        val offset = Offset.minus(released.position, down.position)
                        pagerState.offsetState.setValue(Offset(offset))
                        return Unit.INSTANCE
                    }
                    // Not all pointers are up yet, so the state is saved and the loop waits for
                    // the next event and checks it again.
                    this.scope = scope
                    previousChange = down
                    currentChange = up
                    label = 2
                    outcome = scope.awaitPointerEvent(pass, this)
                    if (outcome === suspended) {
                        return suspended
                    }
                }
            }
        }
    }
}
