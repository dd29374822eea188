/*
 * Computes a target from the offset, velocity and current value, animating there if confirmed and
 * otherwise back to the current value.
 */
package app.core

internal suspend fun <T : Any> AnchoredDragSettle(
    state: AnchorDragState<T>,
    velocity: Float
) {
    val current = state.currentValue
    val position = state.offset
    val adjusted = state.computeTargetValue(position, velocity, current)
    if (state.confirmValueChange(adjusted)) animateTo(state, adjusted, velocity)
    else animateTo(state, current, velocity)
}
