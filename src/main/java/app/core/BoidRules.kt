// The lobby boids engine's rules that no file holds, written from UserBoidsState (its rule list: CohesionRule, ProximityFilter,
// BoundsClamper, StateRule(boundsState)), ProximityFilter (TooCloseCheck) and RuleEngine.Rule (a steering push per bubble).
package app.core

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import kotlinx.collections.immutable.ImmutableMap
import kotlin.math.sqrt

/** Steers a bubble towards the centre of the others, by a hundredth of the way there. */
class CohesionRule<K, B : RuleEngine.Shape<K>, S : RuleEngine.Target2<K, B>> : RuleEngine.Rule<K, B, S> {
    override fun buildPath(target2: RuleEngine.Target2<*, *>, map2: ImmutableMap<*, *>, bubble: RuleEngine.Shape<*>): Vector3d {
        if (map2.isEmpty()) return Vector3d.ZERO
        var sum = Vector3d.ZERO
        for (other in map2.values) sum = sum.plus((other as RuleEngine.Shape<*>).toPath())
        return sum.divide(map2.size.toFloat()).minus(bubble.toPath()).divide(100f)
    }
}

/** Pulls a bubble towards the point the state holds; no pull while it holds ZERO. */
class StateRule<K, B : RuleEngine.Shape<K>, S : RuleEngine.Target2<K, B>>(private val state: MutableState<*>) : RuleEngine.Rule<K, B, S> {
    override fun buildPath(target2: RuleEngine.Target2<*, *>, map2: ImmutableMap<*, *>, bubble: RuleEngine.Shape<*>): Vector3d {
        val point = state.value as Vector3d
        if (point == Vector3d.ZERO) return Vector3d.ZERO
        return point.minus(bubble.toPath()).divide(100f)
    }
}

/** Two bubbles are too close when their centres are nearer than their two widths. */
object TooCloseCheck : (RuleEngine.Shape<*>, RuleEngine.Shape<*>) -> Boolean {
    override fun invoke(a: RuleEngine.Shape<*>, b: RuleEngine.Shape<*>): Boolean {
        val d = a.toPath().minus(b.toPath())
        return sqrt(d.x * d.x + d.y * d.y + d.z * d.z) < a.width + b.width
    }
}

/** A bubble's visibility: 1 while its user stays, 0 once the tracker lets it leave. */
class BubbleVisualLambda(private val bubble: UserBoidsState.Bubble) : () -> Float {
    override fun invoke(): Float = if (bubble.selectedState.value == true) 1f else 0f
}
