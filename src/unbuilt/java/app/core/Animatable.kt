/*
 * Holds an animated value of type T with its vector form, and either jumps it to a new value or
 * starts an animation toward a target. snapTo passes mutatorMutex.a a block that resets the state
 * and writes the value, while runAnimation passes it an AnimationAction built from a
 * TargetBasedAnimation. The public value is read from animationState, and snapTo also mirrors it
 * into valueState.
 */
package app.core

import androidx.compose.runtime.mutableStateOf

internal class Animatable<T, V : AnimationVector>(
    defaultValue: T,
    val converter: TwoWayConverter<T, V>,
    val initialVisibilityThreshold: T? = null
) {
    private val mutatorMutex = androidx.compose.animation.core.a()
    val animationState = AnimationState(converter, defaultValue)
    private val isRunningState = mutableStateOf(false)
    private val valueState = mutableStateOf(defaultValue)
    val targetState = SpringSpec<T>(visibilityThreshold = initialVisibilityThreshold)

    val value: T
        get() = animationState.value

    // Unbounded limits matching the dimension of the animated vector
    private val minVector: V = when (animationState.vector) {
        is AnimationVector1D -> VectorBounds.lower1D
        is AnimationVector2D -> VectorBounds.lower2D
        is AnimationVector3D -> VectorBounds.lower3D
        else -> VectorBounds.lower4D
    } as V
    /**
     * As with minVector, any vector class other than 1D, 2D or 3D gets the 4D limits, and the cast
     * to V is unchecked.
     */
    private val maxVector: V = when (animationState.vector) {
        is AnimationVector1D -> VectorBounds.upper1D
        is AnimationVector2D -> VectorBounds.upper2D
        is AnimationVector3D -> VectorBounds.upper3D
        else -> VectorBounds.upper4D
    } as V

    private val lowerBound: V = minVector
    private val upperBound: V = maxVector

    private fun resetAnimation() {
        animationState.vector.reset()
        // runAnimation reads lastFrameTimeNanos as its start time, so an animation begun after a
        // snap starts from Long.MIN_VALUE.
        animationState.lastFrameTimeNanos = Long.MIN_VALUE
        isRunningState.value = false
    }

    private fun clampToBounds(newValue: T): T {
        // When the bounds equal the unbounded limits, the value is returned as is, without
        // converting it to a vector.
        if (lowerBound == minVector && upperBound == maxVector) {
            return newValue
        }
        val vector = converter.convertToVector(newValue)
        var changed = false
        repeat(vector.size) { i ->
            if (vector[i] < lowerBound[i] || vector[i] > upperBound[i]) {
                // Each out-of-range component is coerced, e.g. 12 with bounds 0 to 10 becomes 10,
                // and the value is rebuilt from the vector only if a component changed.
                vector[i] = vector[i].coerceIn(lowerBound[i], upperBound[i])
                changed = true
            }
        }
        return if (changed) converter.convertFromVector(vector) else newValue
    }

    suspend fun snapTo(targetValue: T) {
        mutatorMutex.a {
            resetAnimation()

            val clampedValue = clampToBounds(targetValue)
            animationState.value = clampedValue
            valueState.value = clampedValue
        }
    }

    @JvmOverloads
    suspend fun runAnimation(
        targetValue: T,
        animationSpec: AnimationSpec<T> = targetState,
        initialVelocity: T = converter.convertFromVector(animationState.vector),
        block: ((Animatable<T, V>) -> Unit)? = null
    ): AnimationResult<T, V> {
        // The current value and the velocity, which defaults to the state's present vector, fix
        // the start; the default spec is the spring held in targetState.
        val initialValue = this.value
        val animSpec = TargetBasedAnimation(
            animationSpec, converter, initialValue, targetValue,
            converter.convertToVector(initialVelocity)
        )
        val startTime = animationState.lastFrameTimeNanos

        return mutatorMutex.a(
            AnimationAction(
                animation = this,
                initialVelocity = initialVelocity,
                animSpec = animSpec,
                startTime = startTime,
                block = block
            )
        )
    }
}
