/*
 * Tracks which hover, focus and press interactions are still active and animates elevation toward
 * the newest one. Each start is added, and its matching end removes the start it refers to, so the
 * list holds only unfinished interactions in arrival order.
 */
package app.core

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.ui.unit.Dp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import kotlin.collections.lastOrNull

class InteractionCollector(
  private val interactions: MutableList<Interaction>,
  private val scope: CoroutineScope,
  private val elevation: Animatable<Dp, AnimationVector1D>
) : FlowCollector<Interaction> {
  /**
   * Interaction types not listed leave the list unchanged but still trigger an elevation
   * animation.
   */
  override suspend fun emit(value: Interaction) {
    when (value) {
      is HoverInteraction.Enter -> interactions.add(value)
      is HoverInteraction.Exit -> interactions.remove(value.enter)
      is FocusInteraction.Focus -> interactions.add(value)
      is FocusInteraction.Unfocus -> interactions.remove(value.focus)
      is PressInteraction.Press -> interactions.add(value)
      is PressInteraction.Release -> interactions.remove(value.press)
      is PressInteraction.Cancel -> interactions.remove(value.press)
    }
    // This is null when nothing is active. For example, after a Press and then its Release the
    // list is empty, so animateElevation gets null.
    val lastInteraction = interactions.lastOrNull()
    // The animation is launched, not awaited, so emit returns at once and the next interaction is
    // not held up.
    scope.launch { elevation.animateElevation(lastInteraction) }
  }
}
