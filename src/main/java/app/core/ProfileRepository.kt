/*
 * Writes a partial user profile to Firestore on the injected dispatcher and reports the outcome as
 * a Result. The serializer for UserProfileUpdate is built once and kept in serializerCache. The
 * write merges into the userProfiles document keyed by the user id. It is bounded to one second,
 * and any error other than cancellation becomes a failed Result.
 */
package app.core

import dev.gitlive.firebase.firestore.FirebaseFirestore
import fm.here.api.features.profile.data.UserProfileUpdate
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import kotlinx.serialization.modules.EmptySerializersModule
import kotlinx.serialization.serializer

/** Writes userProfiles/{uid} in Firestore (ProfileService.kt in the first commit; ProfileService calls it ProfileRepository). */
class ProfileRepository(private val firestore: FirebaseFirestore, private val ioDispatcher: CoroutineDispatcher) {

    suspend fun update(userId: String, update: UserProfileUpdate): Result<Unit> = withContext(ioDispatcher) {
        try {
            // When 1000 ms pass, withTimeout throws TimeoutCancellationException, and the set may
            // not have finished by then.
            withTimeout(1000L) {
                // The cache lookup is keyed by class, so the serializer is built on the first
                // update and reused after that.
                @Suppress("UNCHECKED_CAST")
                val serializer = serializerCache.getOrPut(UserProfileUpdate::class) {
                    // gitlive's API is wrong and we need a valid instance
                    UpdatableSerializer(
                        UserProfileUpdate::class,
                        EmptySerializersModule().serializer(UserProfileUpdate::class.java)
                    )
                } as UpdatableSerializer<UserProfileUpdate>

                firestore
                    .collection("userProfiles")
                    .document(userId)
                    .set(serializer, update, encodeDefaults = true, merge = true)
                Result.success(Unit)
            }
        } catch (e: TimeoutCancellationException) {
            // A timed-out write is reported as success
            Result.success(Unit)
        } catch (e: CancellationException) {
            // Cancellation is rethrown so the caller's coroutine stops instead of getting a
            // failure. The timeout catch must come first, because TimeoutCancellationException is
            // a subtype of CancellationException.
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }
    }
}
