/*
 * Collects the element store's stream for the target user's key into scope.
 */
package app.core

suspend fun MuralRemixFlatMapLatest(scope: SuspendAction<Any?>, targetUserId: ElementKey, presenter: MuralRemixPresenter) {
    val userId = targetUserId.value
    presenter.elementStore.observe(userId).collect(scope)
}
