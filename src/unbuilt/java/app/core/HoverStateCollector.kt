package app.core

/**
 * Collects interactions from an [InteractionSource] and keeps [isHovered] up to date.
 */
class HoverStateCollector(
    private val interactionSource: InteractionSource,
    private val isHovered: MutableState<Boolean>
) {
    suspend fun collect() {
        // Each collect call starts with an empty list, so enters from an earlier collection never
        // keep the state hovered.
        val hoverInteractions = mutableListOf<HoverEnter>()
        interactionSource.interactions.collect(
            HoverInteractionHandler(
                hoverInteractions,
                isHovered
            )
        )
    }
}
