package app.core

class HoverInteractionHandler<T>(
    private val list: MutableList<HoverEnter>,
    private val isHovered: MutableState<Boolean>
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // A non-Interaction value throws here. Other interaction kinds leave the list as is but
        // still refresh isHovered.
        val interaction = value as Interaction
        when (interaction) {
            is HoverEnter -> list.add(interaction)
            is HoverExit -> {
                list.remove(interaction.enter)
            }
        }

        // Hovered while some enter has not been matched by its exit yet
        isHovered.value = list.isNotEmpty()
    }
}
