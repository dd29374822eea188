/*
 * Repeatedly recomputes each boid's velocity by adding every rule's contribution, computed against
 * the other boids, then scales it down if a speed limit is set, and waits frameTime between
 * passes.
 */
package app.core

import kotlin.math.sqrt
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

class BoidsUpdateCoroutine(
    private val state: UserBoidsState,
    private val frameTime: Long
) {
    suspend fun run(scope: CoroutineScope) {
        while (scope.isActive) {
            (state.bubbles.value as Map<*, UserBoidsState.Bubble>).values.forEach { boid ->
                val bouncer = state.bubbleMap
                val environment = bouncer.builder
                val builder = environment.segments.builder()
                // Removing the current boid's id means the rules are given only the other boids.
                builder.remove(boid.id)
                val others = builder.build()

                var velocity = boid.velocity
                for (rule in bouncer.rules)
                    velocity = velocity.plus(rule.buildPath(environment, others, boid))

                val speedLimit: SpeedLimit? = bouncer.cache
                if (speedLimit != null) {
                    val length = sqrt(velocity.z * velocity.z + (velocity.y * velocity.y + velocity.x * velocity.x))
                    val max = speedLimit.max
                    if (length.compareTo(max) > 0)
                        // Rescales to length max, keeping direction: (3,4,0) with max 2.5 has
                        // length 5 and becomes (1.5,2,0).
                        velocity = velocity.divide(length).times(max)
                }

                boid.velocity = velocity
            }

            delay(frameTime)
        }
    }
}
