/*
 * Runs as a coroutine body that feeds the model's count through ProfileCountLambda,
 * ProfileDelayLambda, ProfileFilteredFlow and ProfileEmitLambda into the screen state.
 */
package fm.here.ui.features.profile

import app.core.ProfileScreenState

import androidx.compose.runtime.snapshotFlow
import app.core.aa1 as ProfileModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.onEach

// Reports each positive count observed on the model, one second after it was seen
class ProfileContentLambda(
    private val model: ProfileModel,
    private val contentState: ProfileScreenState,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(coroutineScope: CoroutineScope) {
        // Counts 3, 0, 3 reach the collector as 3 only once, because zero is dropped before
        // distinctUntilChanged; collectLatest cancels an unfinished report when a newer value
        // arrives.
        ProfileFilteredFlow(snapshotFlow(ProfileCountLambda(model)).onEach(ProfileDelayLambda())).distinctUntilChanged()
            .collectLatest(ProfileEmitLambda(contentState))
    }
}
