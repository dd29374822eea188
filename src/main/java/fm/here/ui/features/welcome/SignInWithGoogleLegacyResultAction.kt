/*
 * Applies a legacy activity result to the Google sign-in state: the result code and intent data go
 * to the implementation, and the returned status is stored.
 */
package fm.here.ui.features.welcome

import androidx.activity.result.ActivityResult
import kotlinx.coroutines.CoroutineScope

class SignInWithGoogleLegacyResultAction(
    private val impl: SignInWithGoogleStateImpl,
    private val legacyResult: ActivityResult,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        val newState = impl.onLegacyActivityResult(legacyResult.resultCode, legacyResult.data)
        impl.statusState.value = newState
    }
}
