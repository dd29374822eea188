/*
 * Animates a LazyLayoutAnimation's animatable from 0 to 1 as a two-step suspend state machine, and
 * copies each value into the animation's offsetState through AppearanceAnimationCollector. The
 * label field records where to resume: first the snap, then the run with targetSpec. Normal
 * completion and failures of either step both end with setAnimating(false).
 */
package app.core

@Suppress("UNCHECKED_CAST")
class AppearanceAnimationCoroutine(
    @JvmField val state: LazyLayoutAnimation,
    @JvmField val targetSpec: AnimationSpec<Float>,
    completion: Continuation<in AppearanceAnimationCoroutine>?
) : SuspendLambda(2, completion as Continuation<Any?>?), Function2<Any?, Any?, Any?> {

    /**
     * Resume point: 0 starts fresh, 1 resumes after snapTo suspended, and 2 resumes after the run
     * to 1 suspended.
     */
    @JvmField
    var label: Int = 0

    /**
     * Builds a fresh coroutine that shares state and targetSpec; the value argument is unused, so
     * the lambda's receiver plays no part.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        AppearanceAnimationCoroutine(
            state,
            targetSpec,
            completion as Continuation<in AppearanceAnimationCoroutine>
        ) as Continuation<Unit>

    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1, p2 as Continuation<*>) as AppearanceAnimationCoroutine).invokeSuspend(Unit.INSTANCE)

    // Snaps the animation to 0, animates it to 1 and clears the animating flag however it ends.
    public override fun invokeSuspend(result: Any?): Any? {
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        val animation = state
        when (label) {
            0 -> {
                ResultKt.throwOnFailure(result)
                try {
                    // The label is set before the call so that, if snapTo suspends, the next
                    // invokeSuspend enters branch 1.
                    label = 1
                    if (animation.animatable.snapTo(0.0f, this) === suspended) {
                        return suspended
                    }
                } catch (e: Throwable) {
                    animation.setAnimating(false)
                    throw e
                }
            }
            1 -> {
                try {
                    ResultKt.throwOnFailure(result)
                } catch (e: Throwable) {
                    animation.setAnimating(false)
                    throw e
                }
            }
            2 -> {
                try {
                    ResultKt.throwOnFailure(result)
                } catch (e: Throwable) {
                    animation.setAnimating(false)
                    throw e
                }
                // Branch 2 finishes here directly, because the run to 1 was the last step.
                animation.setAnimating(false)
                return Unit.INSTANCE
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        // Reached after a snap that finished without suspending, or after resuming in branch 1.
        try {
            val collector = AppearanceAnimationCollector(animation)
            label = 2
            if (Animatable.runAnimation(animation.animatable, 1.0f, targetSpec, null, collector, this, 4) === suspended) {
                return suspended
            }
        } catch (e: Throwable) {
            animation.setAnimating(false)
            throw e
        }
        animation.setAnimating(false)
        return Unit.INSTANCE
    }

    class AppearanceAnimationCollector(
        @JvmField val animation: LazyLayoutAnimation
    ) : Lambda(1), Function1<Any?, Any?> {
        override fun invoke(p1: Any?): Any? {
            // Receives the Animatable itself and copies its current Float value into offsetState.
            val floatValue = ((p1 as Animatable<*, *>).getValue() as Number).toFloat()
            animation.offsetState.setValue(floatValue)
            return Unit.INSTANCE
        }
    }
}
