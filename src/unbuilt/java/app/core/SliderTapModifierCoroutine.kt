/*
 * Performs a zero-distance drag at user-input priority, then passes 0f to the current
 * onValueChange callback.
 */
package app.core

internal suspend fun sliderTapModifierCoroutine(
    interactionSource: DragController,
    onValueChange: ValueHolder<Function1<Float, Unit>>
) {
    interactionSource.drag(DragPriority.UserInput) { interaction ->
        interaction.dragBy(0f)
    }
    onValueChange.value.invoke(0f)
}
