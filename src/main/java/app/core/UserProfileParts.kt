package app.core

import androidx.compose.ui.graphics.Color
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.ImmutableMap
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

// Names that UserProfile.java, ProfileTheme.java, UserProfileObserver.kt and the brush chain (BrushSerializer,
// GradientParser, ColorParser) use and no first-commit file holds, written from those callers.

/** The profile document read into UserProfile.java, under the observer's name. */
typealias HereProfile = UserProfile

/** ProfileFlow's result (a value or a UserProfileException), under the observer's name. */
typealias ResultOrError<T, E> = ResultWithError<T, E>

/** An image of the profile document (avatar, backgroundPhoto, lobbyBackgroundImage): as Background, which writes it. */
@Serializable
data class ProfileImage(val isVideo: Boolean = false, val url: String, val thumbnail: String? = null) {
    object ProfileImageSerializer : KSerializer<ProfileImage> by serializer()

    fun toCore() = ChatBackground(url, thumbnail)
}

/** The profile document's "mood" map ({text}, as UserProfileUpdate's MoodText writes it). */
@Serializable
data class MoodDto(val text: String? = null) {
    object MoodDtoSerializer : KSerializer<MoodDto> by serializer()

    fun toCore(): Mood? = text?.let { Mood(it, null) }
}

/** Why a profile could not be observed (UserProfileObserver's error side), keeping the user's id. */
sealed class UserProfileError(val userId: String?) {
    class DoesNotExist(userId: String?) : UserProfileError(userId)
    class NoPermission(userId: String?) : UserProfileError(userId)
    class Unexpected(userId: String?) : UserProfileError(userId)
}

/** UserProfileObserver's named-argument form of UserProfile2's constructor. */
fun UserProfile(
    userId: String,
    defaultColor: Color?,
    displayName: String?,
    avatar: ChatBackground?,
    username: String?,
    bio: String?,
    pronouns: String?,
    reactions: ImmutableMap<String, Reaction>,
    recentReactions: ImmutableList<Reaction>,
    backgroundPhoto: ChatBackground?,
    isInternalTester: Boolean,
    androidToken: String?,
    mood: Mood?,
    fontStyle: MessageStyle?,
    androidFirstAppVersion: AppVersion?,
    cardIds: List<RoomId>,
    lobbyBackgroundImage: ChatBackground?,
    profileTheme: Mood.Theme?,
) = UserProfile2(
    userId, defaultColor, displayName, avatar, username, bio, pronouns, reactions, recentReactions, backgroundPhoto,
    isInternalTester, androidToken, mood, fontStyle, androidFirstAppVersion, cardIds, lobbyBackgroundImage, profileTheme,
)

/** The observer's failure result: a (value, error) pair as ResultWithError holds it. */
fun <T, E> ResultWithError(pair: Pair<T?, E?>) = ResultWithError<T, E>(Result3(pair.first, pair.second))

/** The colour's ARGB int, under the observer's name. */
val TimestampValue.value: Int get() = argb

fun Reaction.toCore() = this

fun RoomId.toCore() = this

/** The stored theme as the app's mood theme: a solid background is its colour (a gradient or unread one is none). */
fun ProfileTheme.toCore() = Mood.Theme(
    colors?.let { colors ->
        Mood.Theme.Colors(
            colors.primaryForeground?.let { Color(it.argb) },
            (colors.primaryBackground as? BrushValue.Solid)?.let { Color(it.argb) },
        )
    },
    primaryFont,
)

/**
 * A profile theme's background as BrushSerializer reads it (GradientParser: a solid colour or a linear gradient of
 * (position, colour) stops at an angle in degrees; text that did not parse stays Raw). Companion is the builder
 * GradientParser is called on.
 */
sealed class BrushValue {
    data class Solid(@JvmField val argb: Int) : BrushValue()
    data class Linear(@JvmField val stops: List<Pair<Float, ColorValue>>, @JvmField val angle: Int) : BrushValue()
    data class Raw(@JvmField val text: String) : BrushValue()

    companion object
}

/** kotlin.text.Regex under the brush chain's name (find and split from the start). */
class RegexPattern(pattern: String) {
    private val regex = Regex(pattern)

    fun find(input: CharSequence) = regex.find(input)

    fun split(input: CharSequence) = regex.split(input)
}

// kotlin.collections and kotlin.text statics under ColorParser's names (argument order as ColorParser passes them;
// every form gives red, green, blue, alpha, as ColorSerializer writes "#rrggbbaa").

object ColorLists {
    @JvmStatic fun <T> drop(list: List<T>, count: Int) = list.drop(count)

    @JvmStatic fun <T, R> map(list: List<T>, transform: (T) -> R) = list.map(transform)

    @JvmStatic fun <T> append(list: List<T>, element: T) = list + element

    @JvmStatic fun toIntList(list: List<Int>) = list.toList()
}

/** A decimal component's value. */
object IntParser : (String) -> Int {
    override fun invoke(text: String) = text.toInt()
}

object CollectionsKt___CollectionsKt {
    @JvmStatic fun <T> toList(list: List<T>) = list.toList()

    /** kotlin's plus(list, element), its parameters in the order R8 left them: ColorParser's hex forms end in alpha 255. */
    @JvmStatic fun <T> prependElement(element: T, list: List<T>) = list + element
}

object StringPrefixes {
    @JvmStatic fun removePrefix(prefix: String, text: String) = text.removePrefix(prefix)
}

object RadixChecks {
    @JvmStatic fun checkRadix(radix: Int) = radix.also { require(it in Character.MIN_RADIX..Character.MAX_RADIX) }
}

/** A hex colour's two-digit channels. */
object StringChunks {
    @JvmStatic fun chunked(text: String) = text.chunked(2)
}

/** Timber as ColorSerializer reaches it (AppLogger.instance): a one-shot tag, an error with its cause, an info line. */
object AppLogger {
    @JvmField val instance = Log()

    class Log {
        fun setTag(tag: String) {
            timber.log.Timber.tag(tag)
        }

        fun error(message: String, cause: Throwable) = timber.log.Timber.e(cause, message)

        fun info(message: String) = timber.log.Timber.i(message)
    }
}

/** ColorSerializer's channel as two hex digits. */
object HexByteFormatter : (Int) -> String {
    override fun invoke(channel: Int) = "%02x".format(channel)
}
