package fm.here.ui.features.createroom

import app.core.Analytics
import app.core.ChatRepository
import app.core.GroupId
import app.core.GroupsRepository
import app.core.MessageContent
import app.core.RoomId
import app.core.RoomInfo
import app.core.RoomJoinError
import app.core.RoomRepository
import app.core.ResultWithError
import app.core.UserId
import kotlinx.coroutines.flow.Flow

// The calls PresentCoroutine makes in the forms it makes them (written: no file holds these forms), each over the
// repositories' own members.

/** The room [roomId] as the room directory has it, kept current. */
fun RoomRepository.watchRoom(roomId: RoomId): Flow<ResultWithError<RoomInfo, RoomJoinError>> = observeRoom(roomId.token)

/** A room in the group [groupId]. */
suspend fun GroupsRepository.createGroupRoom(groupId: GroupId, feedName: String, templateId: RoomId?): Result<RoomId> =
    createRoom(groupId, feedName, null)


/** Invites [userId] into the room [content] names: the invite goes into their direct chat as the message [messageId]. */
suspend fun ChatRepository.sendInvite(userId: UserId, messageId: String, content: MessageContent.InviteContent) =
    startCall(userId.value, messageId, content)

fun Analytics.trackCreateRoom(templateRoomId: RoomId?, templateName: String?, groupId: GroupId?) =
    trackCreateRoom(templateRoomId?.token, templateName, groupId?.token)
