/*
 * Invoking it switches the RemixPresenter to the page at index.
 */
package app.core

private class RoomDecorContentCoroutine(private val roomDecor: RemixPresenter, private val index: Int) {
    suspend operator fun invoke() {
        roomDecor.selectPage(index)
    }
}
