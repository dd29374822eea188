/*
 * Applies a new board item to an ElementsState, checking it against the state's element class
 * before storing it.
 */
package app.core

class ElementsStateUpdate<T : BoardItem>(
    private val stateHolder: ElementsState<T>,
    private val element: BoardItem
) {

    @Suppress("UNCHECKED_CAST")
    suspend fun run() {
        // The element must match the state's element class
        val elementClass = stateHolder.screenPredicate
        if (!elementClass.isInstance(element)) {
            throw ClassCastException("Value cannot be cast to " + elementClass.qualifiedName)
        }
        stateHolder.elementState.value = element as T
        // While the state is loading, only elementState changes; frame size, angle and content are
        // copied from the element only when isLoading is false.
        if (!stateHolder.isLoading.value) {
            stateHolder.frameSize.value = element.frameSize
            stateHolder.angle.value = Angle(element.rotation)
            stateHolder.update(element.content, true)
        }
    }
}
