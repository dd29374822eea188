package app.core

import androidx.compose.ui.graphics.Color
import com.google.firebase.firestore.FirebaseFirestoreException
import dev.gitlive.firebase.decode
import dev.gitlive.firebase.firestore.FirebaseFirestore
import fm.here.api.features.profile.data.UserProfileException
import java.util.concurrent.ConcurrentHashMap
import kotlinx.collections.immutable.ImmutableMap
import kotlinx.collections.immutable.toImmutableList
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
 * The users' profiles as Firestore holds them (userProfiles/{uid}), read into [UserProfile2] (ImageStore is the name
 * UserProfileRepository's Koin factory gives it). Each user's document is observed once while [scope] lives and shared
 * by every caller; until its first read the result holds neither a profile nor an error. A missing document, a refused
 * read or any other failure arrives as that user's UserProfileException (ProfileFlow).
 */
class ImageStore(private val firestore: FirebaseFirestore, private val scope: CoroutineScope) {
    private val users = ConcurrentHashMap<String, StateFlow<ResultWithError<UserProfile2, UserProfileException>>>()

    fun observeUser(userId: String): StateFlow<ResultWithError<UserProfile2, UserProfileException>> =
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
            ProfileFlow(documents, userId)
                .stateIn(scope, SharingStarted.Eagerly, ResultWithError<UserProfile2, UserProfileException>(Result3(null, null)))
        }

    /**
     * The loaded profiles of [userIds] by id, kept current (one that is missing or failed is left out); no value until the
     * first of them has been read.
     */
    fun observeUsers(userIds: Set<UserId>): StateFlow<ResultWithError<ImmutableMap<UserId, UserProfile2>, UserProfileException>> {
        val each = userIds.map { id -> observeUser(id.value).map { id to it } }
        val loaded = if (each.isEmpty()) flowOf(emptyList()) else combine(each) { it.toList() }
        return loaded
            .filter { results -> results.isEmpty() || results.any { (_, result) -> result.result.value != null || result.result.error != null } }
            .map { results ->
                ResultWithError<ImmutableMap<UserId, UserProfile2>, UserProfileException>(
                    Result3(results.mapNotNull { (id, result) -> result.result.value?.let { id to it } }.toMap().toImmutableMap(), null),
                )
            }
            .stateIn(scope, SharingStarted.WhileSubscribed(), ResultWithError(Result3(null, null)))
    }

    /** The profile document's fields (as UserProfileUpdate writes them) as the app's profile. */
    private fun profileOf(userId: String, data: Map<String, Any?>): UserProfile2 {
        fun color(key: String): Color? = (data[key] as? String)?.let { Color(decode(TimestampValueSerializer(), it).argb) }
        fun argb(key: String): Int? = (data[key] as? String)?.let { decode(TimestampValueSerializer(), it).argb }
        fun image(key: String): ChatBackground? =
            data[key]?.let { decode(Background.Serializer, it) }?.let { ChatBackground(it.url, it.thumbnail) }
        fun strings(key: String): List<String> = (data[key] as? List<*>).orEmpty().filterIsInstance<String>()
        val mood = data["mood"] as? Map<*, *>
        val theme = data["profileTheme"] as? Map<*, *>
        val themeColors = theme?.get("colors") as? Map<*, *>
        fun themeColor(key: String): Color? = (themeColors?.get(key) as? String)?.let { Color(decode(TimestampValueSerializer(), it).argb) }
        val style = MessageStyle(argb("fontColor"), data["fontFamily"] as? String, (data["fontSize"] as? Number)?.toFloat(), argb("messageColor"))
        return UserProfile2(
            userId,
            color("defaultColor"),
            data["displayName"] as? String,
            image("avatar"),
            data["username"] as? String,
            data["bio"] as? String,
            data["pronouns"] as? String,
            (data["reactions"] as? Map<*, *>).orEmpty().entries
                .associate { (key, value) -> (key as String).firstOrNull() to Reaction(value.toString()) }.toImmutableMap(),
            strings("recentReactions").map(::Reaction).toImmutableList(),
            image("backgroundPhoto"),
            data["isInternalTester"] as? Boolean ?: false,
            data["androidToken"] as? String,
            (mood?.get("text") as? String)?.let { Mood(it, null) },
            style.takeIf { it != MessageStyle.DEFAULT },
            (data["androidFirstAppVersion"] as? String)?.let { AppVersion.Parser.parseOrNull(it) },
            strings("cardIds").map(::RoomId).toImmutableList(),
            image("lobbyBackgroundImage"),
            theme?.let {
                Mood.Theme(
                    themeColors?.let { Mood.Theme.Colors(themeColor("primaryForeground"), themeColor("primaryBackground")) },
                    it["primaryFont"] as? String,
                )
            },
        )
    }
}
