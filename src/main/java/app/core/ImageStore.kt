package app.core

import com.google.firebase.firestore.FirebaseFirestoreException
import dev.gitlive.firebase.decode
import dev.gitlive.firebase.firestore.FirebaseFirestore
import java.util.concurrent.ConcurrentHashMap
import kotlinx.collections.immutable.ImmutableMap
import kotlinx.collections.immutable.toImmutableMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

/**
 * The users' profiles as Firestore holds them (userProfiles/{uid}), read as the stored model UserProfile and mapped into
 * [UserProfile2] by UserProfileObserver (ImageStore is the name UserProfileRepository's Koin factory gives it). Each
 * user's document is observed once while [scope] lives and shared by every caller; until its first read the result holds
 * neither a profile nor an error. A missing document, a refused read or any other failure arrives as that user's
 * UserProfileError (ProfileFlow, then the observer).
 */
class ImageStore(private val firestore: FirebaseFirestore, private val scope: CoroutineScope) {
    private val users = ConcurrentHashMap<String, StateFlow<ResultWithError<UserProfile2, UserProfileError>>>()

    fun observeUser(userId: String): StateFlow<ResultWithError<UserProfile2, UserProfileError>> =
        users.getOrPut(userId) {
            val documents = firestore.collection("userProfiles").document(userId).snapshots
                .map { snapshot ->
                    if (snapshot.exists) {
                        Result.success(profileOf(userId, snapshot.android.data.orEmpty()))
                    } else {
                        Result.failure(FirebaseFirestoreException("No profile", FirebaseFirestoreException.Code.NOT_FOUND))
                    }
                }
                .catch { emit(Result.failure(it)) }
            UserProfileObserver(ProfileFlow(documents, userId))
                .stateIn(scope, SharingStarted.Eagerly, ResultWithError<UserProfile2, UserProfileError>(Result3(null, null)))
        }

    /**
     * The loaded profiles of [userIds] by id, kept current (one that is missing or failed is left out); no value until the
     * first of them has been read.
     */
    fun observeUsers(userIds: Set<UserId>): StateFlow<ResultWithError<ImmutableMap<UserId, UserProfile2>, UserProfileError>> {
        val each = userIds.map { id -> observeUser(id.value).map { id to it } }
        val loaded = if (each.isEmpty()) flowOf(emptyList()) else combine(each) { it.toList() }
        return loaded
            .filter { results -> results.isEmpty() || results.any { (_, result) -> result.result.value != null || result.result.error != null } }
            .map { results ->
                ResultWithError<ImmutableMap<UserId, UserProfile2>, UserProfileError>(
                    Result3(results.mapNotNull { (id, result) -> result.result.value?.let { id to it } }.toMap().toImmutableMap(), null),
                )
            }
            .stateIn(scope, SharingStarted.WhileSubscribed(), ResultWithError(Result3(null, null)))
    }

    /** The profile document as UserProfile.java reads it, with the user's id (not a field of the document). */
    private fun profileOf(userId: String, data: Map<String, Any?>): UserProfile =
        decode(UserProfile.Companion.serializer(), data).run {
            UserProfile(
                userId, defaultColor, displayName, avatar, username, bio, pronouns, reactions, recentReactions, backgroundPhoto,
                isInternalTester, androidToken, fontColor, fontFamily, fontSize, messageColor, mood, androidFirstAppVersion,
                cardIds, lobbyBackgroundImage, profileTheme,
            )
        }
}
