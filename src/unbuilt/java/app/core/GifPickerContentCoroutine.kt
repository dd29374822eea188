/*
 * Scrolls the picker's list state back to its first item.
 */
package app.core

internal suspend fun gifPickerContentCoroutine(pickerState: ScrollableListState) {
    ScrollableListState.scrollTo(pickerState, 0)
}
