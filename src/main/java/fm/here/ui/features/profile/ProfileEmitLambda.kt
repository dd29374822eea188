/*
 * Collector step that hands each received count to the screen state as an OnCardViewedAction.
 */
package fm.here.ui.features.profile

import app.core.ProfileScreenState

// Collector body for ProfileContentLambda's collectLatest
internal class ProfileEmitLambda(
    private val contentState: ProfileScreenState,
) : suspend (Int) -> Unit {
    override suspend operator fun invoke(it: Int) {
        contentState.onAction(ProfileAction.OnCardViewedAction(it))
    }
}
