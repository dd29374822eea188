/*
 * Collects a source's interactions and drives the elevation animatable from them. The list of
 * active interactions is created here and shared with the collector for this one collection.
 */
package app.core

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.ui.unit.Dp
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.ElevationFlowCollector(
  interactionSource: InteractionSource,
  elevation: Animatable<Dp, AnimationVector1D>
) {
  val interactions = mutableListOf<Interaction>()
  // `collect` suspends until the flow ends or this coroutine is cancelled. Elevation animations
  // are launched in this same scope.
  interactionSource.interactions.collect(InteractionCollector(interactions, this, elevation))
}
