/*
 * Fades the state layer's alpha to zero with the given animation spec when handle runs.
 */
package app.core

import androidx.compose.animation.core.AnimationSpec

internal class StateLayerInteraction(private val stateLayer: IndicationState, private val animationSpec: AnimationSpec<Float>) {

	private suspend fun handle() {
		stateLayer.alpha.animateTo(0f, animationSpec)
	}
}
