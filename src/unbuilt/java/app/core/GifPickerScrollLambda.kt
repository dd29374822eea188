/*
 * Drives ScrollAnimator with itemHeight times 100, the picker's scroll state and spec.
 */
package app.core

internal suspend fun gifPickerScrollLambda(pickerState: GifPickerState) {
  ScrollAnimator.animateScroll(
      0,
      0,
      pickerState.itemHeight() * 100,
      pickerState.scrollState,
      pickerState.animationSpec,
  )
}
