package app.core

import kotlinx.serialization.Serializable
import timber.log.Timber

/** The request of POST /groups/{groupId}/rooms (CreateRoomRequest in the groups files): the room's name and timeout. */
@Serializable
data class GroupRoomRequest(val name: String? = null, val timeout: String? = null)

/** GET /groups/{id}/preview: what an invite shows before joining. */
@Serializable
data class GroupPreview(
    val groupId: String,
    val name: String,
    val memberCount: Int = 0,
    @Serializable(with = GroupThemeKSerializer::class) val theme: GroupTheme? = null,
)

/** GroupTheme's Java serializer as an object, which the serialization plugin can use. */
@Suppress("UNCHECKED_CAST")
object GroupThemeKSerializer : kotlinx.serialization.KSerializer<GroupTheme> by
    (GroupTheme.GroupThemeSerializer.INSTANCE as kotlinx.serialization.KSerializer<GroupTheme>)

fun GroupId.toApi(): String = token

fun PhotoUrl.toApi(): String = url

/** An API image as the app shows it: its URL and thumbnail. */
fun toChatBackground(background: Background): ChatBackground = ChatBackground(background.url, background.thumbnail)

/** A URL as stored: trimmed, null when blank. */
fun normalizeUrl(url: String?): String? = url?.trim()?.takeIf { it.isNotEmpty() }

/** A listed group (GET /groups) as the app keeps it; our own member entry gives our role. */
fun GroupSummary.toCore(userId: String): GroupSummary2 = GroupSummary2(
    groupId,
    groupName,
    theme?.let { ChatTheme(it.primaryFont) },
    background?.let(::toChatBackground),
    createdAt,
    updatedAt,
    rooms.map { RoomId(it.roomId) }.toSet(),
    members.map { UserId(it.id) }.toSet(),
    chatId,
    null,
    isNotificationsOn,
    members.find { it.id == userId }?.role,
)

/** The full group (create, join, GET /groups/{id}) as the app keeps it. */
fun ExternalDto.toCore(): GroupSummary2 = GroupSummary2(
    id,
    name,
    theme?.let { ChatTheme(it.primaryFont) },
    background?.let(::toChatBackground),
    createdAt,
    updatedAt,
    rooms.map { RoomId(it.roomId) }.toSet(),
    members.map { UserId(it.userId) }.toSet(),
    chat.id,
    lastAccess,
    isNotificationsOn,
    role,
)

/** The calls GroupsRepository logs with (its LogHolder's names) on a Timber tree. */
fun Timber.Tree.info(message: String) = i(message)

fun Timber.Tree.warn(message: String) = w(message)

fun Timber.Tree.error(throwable: Throwable) = e(throwable)

fun Timber.Tree.error(message: String, throwable: Throwable) = e(throwable, message)

/** Any payload of the socket's "group" channel: GroupsRepository reloads its groups on each. */
object NotificationEvent {
    @JvmField
    val GroupUpdated: kotlinx.serialization.DeserializationStrategy<kotlinx.serialization.json.JsonObject> =
        kotlinx.serialization.json.JsonObject.serializer()
}
