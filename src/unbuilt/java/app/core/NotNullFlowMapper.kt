/*
 * Wraps a StateFlow so that each collection goes through NotNullFlowCollector. That collector
 * casts every item to CallSnapshot, reads its state.value and forwards the value only when it is
 * non-null. The flow declares ImmutableMap<ElementKey, CallEntry> elements, but handles its items
 * untyped.
 */
package app.core

/**
 * Passes on the value carried by each upstream item and skips items whose value is null.
 */
class NotNullFlowMapper(source: StateFlow<Any?>) : Flow<ImmutableMap<ElementKey, out CallEntry>> {

    @JvmField
    val list: Flow<Any?> = source

    override fun collect(collector: FlowCollector<Any?>, completion: Continuation<Any?>): Any? {
        val downstream = NotNullFlowCollector<Any?>(collector)
        // Returns the suspension marker when the upstream collect suspends; otherwise the
        // upstream's result is replaced by Unit.
        val outcome = list.collect(downstream, completion)
        if (outcome === CoroutineSingletons.COROUTINE_SUSPENDED) {
            return outcome
        }
        return Unit.INSTANCE
    }

    class NotNullFlowCollector<T>(@JvmField val collector: FlowCollector<Any?>) : FlowCollector<Any?> {
        override fun emit(value: Any?, completion: Continuation<Any?>): Any? {
            // Holds the pending result and the resume point for one emit call. Its invokeSuspend
            // marks label with the sign bit and re-enters emit.
            class EmitContinuation(completion: Continuation<Any?>?) : ContinuationImpl(completion) {
                @JvmField
                var result: Any? = null

                @JvmField
                var label: Int = 0

                public override fun invokeSuspend(result: Any?): Any? {
                    this.result = result
                    label = label or Int.MIN_VALUE
                    return this@NotNullFlowCollector.emit(null, this)
                }
            }

            // Reuse the caller's continuation when it is resuming this call.
            val continuation: EmitContinuation
            // A resume is marked by the sign bit of label. For example, label 1 is stored as
            // Int.MIN_VALUE + 1, and subtracting Int.MIN_VALUE restores 1 before the when below.
            if (completion is EmitContinuation && (completion.label and Int.MIN_VALUE) != 0) {
                completion.label -= Int.MIN_VALUE
                continuation = completion
            } else {
                continuation = EmitContinuation(completion)
            }
            val outcome = continuation.result
            val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
            when (continuation.label) {
                0 -> {
                    ResultKt.throwOnFailure(outcome)
                    // An item that is not a CallSnapshot throws ClassCastException. A null state
                    // value skips the emit and completes the call.
                    val mapped = (value as CallSnapshot).state.value
                    if (mapped != null) {
                        continuation.label = 1
                        if (collector.emit(mapped, continuation) === suspended) {
                            return suspended
                        }
                    }
                }
                1 -> ResultKt.throwOnFailure(outcome)
                else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            return Unit.INSTANCE
        }
    }
}
