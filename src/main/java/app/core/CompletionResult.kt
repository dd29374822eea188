package app.core

import kotlinx.coroutines.flow.Flow

/**
 * Where a signed-in user goes first: [flow] gives the user's [InitialState] once it is known
 * (null until then).
 */
interface CompletionResult {
    val flow: Flow<InitialState?>
}

/** The first place for a signed-in user, by how far their account got. */
enum class InitialState {
    LOG_IN,
    ONBOARDING,
    LOBBY,
}
