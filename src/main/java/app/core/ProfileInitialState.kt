package app.core

import dev.gitlive.firebase.firestore.FirebaseFirestore
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map

/**
 * Where a signed-in user goes first, from their profile (userProfiles/{uid}): an account without a
 * profile, or whose profile has no username yet, is onboarded; one with a username goes to the
 * lobby. Null while signed out.
 */
class ProfileInitialState(private val authManager: AuthManager, private val firestore: FirebaseFirestore) : CompletionResult {
    @OptIn(ExperimentalCoroutinesApi::class)
    override val flow: Flow<InitialState?> = authManager.user.flatMapLatest { user ->
        if (user == null) {
            flowOf(null)
        } else {
            firestore.collection("userProfiles").document(user.userId).snapshots.map { snapshot ->
                val username = if (snapshot.exists) snapshot.android.get("username") as? String else null
                if (username.isNullOrEmpty()) InitialState.ONBOARDING else InitialState.LOBBY
            }
        }
    }
}
