/*
 * Hosts Material snackbars. SnackbarHost times out and dismisses the host state's current
 * snackbar. SnackbarStack renders that snackbar and keeps earlier ones on screen until their exit
 * animation ends. The item list is rebuilt only when the shown data changes, and each item
 * animates alpha and scale in or out depending on whether it is the current data. An outgoing item
 * removes itself when its fade finishes and invalidates the stored recompose scope, so the Box
 * redraws without it.
 */
package app.core

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Box
import androidx.compose.material.Snackbar
import androidx.compose.material.SnackbarData
import androidx.compose.material.SnackbarDuration
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.currentRecomposeScope
import androidx.compose.runtime.key
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalAccessibilityManager
import androidx.compose.ui.semantics.LiveRegionMode
import androidx.compose.ui.semantics.dismiss
import androidx.compose.ui.semantics.liveRegion
import androidx.compose.ui.semantics.semantics
import kotlinx.coroutines.delay

/**
 * Shows [snackbarData] and keeps the previously shown data around while it fades and scales out.
 */
@Composable
public fun SnackbarStack(
  snackbarData: SnackbarData?,
  modifier: Modifier = Modifier,
  content: @Composable (SnackbarData) -> Unit
) {
  val stack = remember { SnackbarStackHolder<SnackbarData?>() }

  if (stack.current != snackbarData) {
    stack.current = snackbarData

    // Keeps the data of items still on screen in their order and appends the new data only if it
    // is not already among them; null data is filtered out before items are built.
    val found = stack.items.map { it.data }.toMutableList()

    if (!found.contains(snackbarData)) {
      found.add(snackbarData)
    }

    stack.items.clear()
    stack.items += found.filterNotNull().map { data ->
      SnackbarItemContent(data) { children ->
        val isVisible = data == snackbarData
        // An entering item takes 150 ms and waits 75 ms when another item is present, so it starts
        // as the 75 ms exit ends; alone, it starts at once.
        val duration = if (isVisible) 150 else 75
        // Only the incoming snackbar waits for an outgoing one to fade first
        val delayMillis = if (isVisible && found.filterNotNull().size != 1) 75 else 0
        val alpha = animatedAlpha(
          animation = tween(duration, delayMillis, LinearEasing),
          visible = isVisible,
          onAnimationFinish = {
            if (data != stack.current) {
              stack.items.removeAll { it.data == data }
              // Invalidating the scope captured in the Box makes it recompose and drop the removed
              // item.
              stack.scope?.invalidate()
            }
          }
        )
        val scale = animatedScale(
          animation = tween(duration, delayMillis, FastOutSlowInEasing),
          visible = isVisible
        )
        Box(
          Modifier
            .graphicsLayer(scaleX = scale.value, scaleY = scale.value, alpha = alpha.value)
            .semantics {
              liveRegion = LiveRegionMode.Polite
              dismiss {
                data.dismiss()
                true
              }
            }
        ) {
          children()
        }
      }
    }
  }

  Box(modifier) {
    // Stores this Box's recompose scope for the animation callbacks to invalidate.
    stack.scope = currentRecomposeScope
    stack.items.forEach { snackbarState ->
      key(snackbarState.data) {
        // The !! relies on null data having been filtered out when the items were built.
        snackbarState.transition { content(snackbarState.data!!) }
      }
    }
  }
}

@Composable
private fun animatedAlpha(
  animation: AnimationSpec<Float>,
  visible: Boolean,
  onAnimationFinish: () -> Unit
): State<Float> {
  // Starts at the opposite of the target, so a newly visible item fades in from 0 and a hidden one
  // fades out from 1.
  val alpha = remember { Animatable(if (!visible) 1f else 0f) }
  LaunchedEffect(visible) {
    alpha.animateTo(if (visible) 1f else 0f, animationSpec = animation)
    // Runs after each completed animation, including a fade-in, where the caller's current-data
    // check skips removal; a change of visible cancels the effect before this runs.
    onAnimationFinish()
  }
  return alpha.asState()
}

@Composable
private fun animatedScale(animation: AnimationSpec<Float>, visible: Boolean): State<Float> {
  val scale = remember { Animatable(if (!visible) 1f else 0.8f) }
  LaunchedEffect(visible) {
    scale.animateTo(if (visible) 1f else 0.8f, animationSpec = animation)
  }
  return scale.asState()
}

/**
 * A host for [Snackbar]s, intended to work in conjunction with [SnackbarHostState].
 *
 * [SnackbarHostState.currentSnackbarData] is shown via [snackbar] and dismissed once its
 * duration, adjusted by the accessibility manager, has elapsed.
 */
@Composable
public fun SnackbarHost(
  hostState: SnackbarHostState,
  modifier: Modifier = Modifier,
  snackbar: @Composable (SnackbarData) -> Unit = { Snackbar(it) }
) {
  val currentSnackbarData = hostState.currentSnackbarData
  val accessibilityManager = LocalAccessibilityManager.current
  // Keyed on the data, so a new snackbar cancels the previous timer.
  LaunchedEffect(currentSnackbarData) {
    if (currentSnackbarData != null) {
      val duration = currentSnackbarData.duration
      val actionLabel = currentSnackbarData.actionLabel

      val baseTimeout: Long = when (duration) {
        SnackbarDuration.Short -> 4000L
        SnackbarDuration.Long -> 10000L
        // Indefinite maps to Long.MAX_VALUE, so the delay effectively never ends and only an
        // outside dismiss removes the snackbar.
        SnackbarDuration.Indefinite -> Long.MAX_VALUE
      }
      // The accessibility manager may lengthen the timeout; without a manager the base value is
      // used.
      val timeout = accessibilityManager?.calculateRecommendedTimeoutMillis(
        originalTimeoutMillis = baseTimeout,
        containsIcons = true,
        containsText = true,
        containsControls = actionLabel != null
      ) ?: baseTimeout
      delay(timeout)
      currentSnackbarData.dismiss()
    }
  }

  SnackbarStack(
    snackbarData = hostState.currentSnackbarData,
    modifier = modifier,
    content = snackbar
  )
}
