/*
 * Scrolls the list owner back to its first item, with zero offset.
 */
package app.core

suspend fun ChatMessageOptionsLoad(state: LazyListScrollOwner) {
    state.scrollToItem(0, 0)
}
