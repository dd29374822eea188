/*
 * Scrolls a GifPickerState back to its first item as a suspend lambda and returns Unit once
 * scrollToItem finishes. The receiver passed to create is ignored.
 */
package app.core

@Suppress("UNCHECKED_CAST")
class GifPickerScrollCoroutine(
    @JvmField val state: GifPickerState,
    completion: Continuation<in GifPickerScrollCoroutine>?
) : SuspendLambda(2, completion as Continuation<Any?>?), Function2<Any?, Any?, Any?> {

    @JvmField
    var label: Int = 0

    /**
     * create copies only state, so every run scrolls the same picker.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        GifPickerScrollCoroutine(state, completion as Continuation<in GifPickerScrollCoroutine>) as Continuation<Unit>

    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1, p2 as Continuation<*>) as GifPickerScrollCoroutine).invokeSuspend(Unit.INSTANCE)

    public override fun invokeSuspend(result: Any?): Any? {
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                ResultKt.throwOnFailure(result)
                label = 1
                // The label is set to 1 first, so a scroll that suspends resumes into branch 1,
                // which only rethrows a failure.
                if (GifPickerState.scrollToItem(state, 0, this) === suspended) {
                    return suspended
                }
            }
            1 -> ResultKt.throwOnFailure(result)
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit.INSTANCE
    }
}
