/*
 * Shows a fixed failure message through the given banner state.
 */
package app.core

class PickVibeFailureContinuation(
    private val snackbarHost: BannerState,
) {
    suspend operator fun invoke() = snackbarHost.show("Failed :(")
}
