package fm.here.ui.features.welcome

import app.core.ActivityResult

class SignInWithGoogleLegacyResultAction(
    private val impl: SignInWithGoogleStateImpl,
    private val legacyResult: ActivityResult,
) {

    suspend fun run() {
        val newState = impl.onLegacyActivityResult(legacyResult.resultCode, legacyResult.data)
        // Publishing the state built from the legacy result code and data lets collectors react to
        // it.
        impl.stateFlow.value = newState
    }
}
