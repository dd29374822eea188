package app.core

import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.SaverScope

/**
 * Keeps the welcome screen's entry-animation state across recreation: only whether it is shown is
 * saved, and it comes back already settled there, so a shown screen does not animate again.
 */
object AnimationStateSaver : Saver<MutableTransitionState<Boolean>, Boolean> {
    override fun SaverScope.save(value: MutableTransitionState<Boolean>): Boolean = value.targetState

    override fun restore(value: Boolean): MutableTransitionState<Boolean> = MutableTransitionState(value)
}
