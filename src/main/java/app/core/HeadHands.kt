// The heads and hands members move on the room canvas with the joystick (HeadHandsState): each member's hand and how
// it moves. Written from HeadHandsState, HandHitSearch and RoomContent (no file holds them).
package app.core

import androidx.compose.runtime.mutableStateOf
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

/** Where a hand is going: not shown yet, coming in, retracted, going out, or to a target (at once or smoothly). */
sealed interface AnimationState {
    object Initial : AnimationState

    object AnimateIn : AnimationState

    object Retracted : AnimationState

    object AnimateOut : AnimationState

    data class ImmediateTo(@JvmField val target: BpOffset) : AnimationState

    data class SmoothTo(@JvmField val target: BpOffset) : AnimationState
}

/** One member's hand: whether it is the user's own, its type and where it is going. */
class HandState(@JvmField val isLocal: Boolean, handType: RoomDataEvent.Gesture.Hand) {
    @JvmField val handType = mutableStateOf(handType)

    @JvmField val animation = mutableStateOf<AnimationState>(AnimationState.Initial)

    fun animate(state: AnimationState) {
        animation.value = state
    }

    /** Where the hand is now, or null while it is not on the board. */
    fun position(): BpOffset? = when (val state = animation.value) {
        is AnimationState.ImmediateTo -> state.target
        is AnimationState.SmoothTo -> state.target
        else -> null
    }
}

/** The hands shown on the canvas (HeadHandsState.sharedState): every member's hand that is on the board. */
class HeadHandsStateLambda(private val state: HeadHandsState) : () -> ImmutableList<Pair<UserId, HandState>> {
    override fun invoke(): ImmutableList<Pair<UserId, HandState>> =
        state.headHands.entries.filter { it.value.position() != null }.map { it.key to it.value }.toImmutableList()
}

/** When a hand last touched another (HeadHandsState checks at most every 333 ms). */
object HitThrottle {
    @JvmField var lastHitTime: Long = 0L
}
