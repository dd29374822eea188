/*
 * Defines a serializable partial-update model for a user profile. Every property wraps its value
 * in Optional and defaults to Optional.empty(), so a caller sets only the fields it wants changed.
 * The file-level annotation makes FontSizeSerializer and AppVersionSerializer apply to every
 * FontSize (TextUnit) and AppVersion property here. MoodText and ProfileThemeUpdate are nested
 * payloads carried by the mood and profileTheme fields.
 */
@file:UseSerializers(FontSizeSerializer::class, AppVersionSerializer::class)

package fm.here.api.features.profile.data

import androidx.annotation.Keep
import app.core.AppVersion
import app.core.Background
import androidx.compose.ui.unit.TextUnit as FontSize
import app.core.AppVersionSerializer
import app.core.FontSizeSerializer
import app.core.Reaction
import app.core.UpdatableField as Optional
import app.core.TimestampValue
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.UseSerializers

/**
 * SerialName renames some properties on the wire: background becomes "backgroundPhoto" and
 * notificationToken becomes "androidToken". Properties typed Optional<X?>, such as displayName,
 * can carry an explicit null. Those typed Optional<X>, such as username, cannot.
 */
@Serializable
@Keep
data class UserProfileUpdate(
    val defaultColor: Optional<TimestampValue?> = Optional.empty(),
    val displayName: Optional<String?> = Optional.empty(),
    val username: Optional<String> = Optional.empty(),
    val bio: Optional<String> = Optional.empty(),
    val pronouns: Optional<String> = Optional.empty(),
    val avatar: Optional<Background> = Optional.empty(),
    @SerialName("backgroundPhoto")
    val background: Optional<Background> = Optional.empty(),
    @SerialName("androidToken")
    val notificationToken: Optional<String?> = Optional.empty(),
    val recentReactions: Optional<List<Reaction>> = Optional.empty(),
    val fontColor: Optional<TimestampValue?> = Optional.empty(),
    val fontFamily: Optional<String> = Optional.empty(),
    val fontSize: Optional<FontSize?> = Optional.empty(),
    val messageColor: Optional<TimestampValue?> = Optional.empty(),
    @SerialName("androidFirstAppVersion")
    val firstAppVersion: Optional<AppVersion> = Optional.empty(),
    @SerialName("lobbyBackgroundImage")
    val lobbyBackground: Optional<Background> = Optional.empty(),
    val mood: Optional<MoodText?> = Optional.empty(),
    val profileTheme: Optional<ProfileThemeUpdate?> = Optional.empty(),
)

/** The profile's "mood" map as ImageStore reads it: {text}. */
@Serializable
@Keep
data class MoodText(val text: String)

/** The profile's "profileTheme" map as ImageStore reads it: {colors {primaryForeground, primaryBackground}, primaryFont}. */
@Serializable
@Keep
data class ProfileThemeUpdate(val colors: Colors?, val primaryFont: String?) {
    /**
     * Both colors are nullable TimestampValue, the same type used for defaultColor, fontColor and
     * messageColor.
     */
    @Serializable
    @Keep
    data class Colors(val primaryForeground: TimestampValue?, val primaryBackground: TimestampValue?)
}
