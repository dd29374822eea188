package app.core

import dev.gitlive.firebase.auth.FirebaseAuth
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/** The signed-in user's ID token, which the API takes as X-Auth-Token; null while signed out. */
class TokenStore(private val auth: FirebaseAuth, val scope: CoroutineScope) {
    suspend fun current(): String? = auth.currentUser?.getIdToken(false)

    fun changes(): Flow<String?> = auth.idTokenChanged.map { it?.getIdToken(false) }
}
