package app.core

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** A group member as the groups API lists one (GroupSummary.members): the user, their avatar, role and notification setting. */
@Serializable
data class Member2(
    @SerialName("userId") @JvmField val id: String,
    @JvmField val username: String? = null,
    @JvmField val displayName: String? = null,
    @SerialName("avatar") @JvmField val image: Background? = null,
    @JvmField val role: GroupRole? = null,
    @JvmField val isNotificationsOn: Boolean = true,
)

/** A member's role in a group. */
@Serializable
enum class GroupRole {
    @SerialName("owner") OWNER,
    @SerialName("member") MEMBER,
}

/** POST /groups answers with the new group (the API's Group: ExternalDto). */
@Serializable
data class CreateGroupResponse(@Serializable(with = GroupKSerializer::class) @JvmField val group: ExternalDto)

/** Whether POST /groups/{id}/invite made the caller a member or found them one already. */
@Serializable
enum class JoinStatus {
    @SerialName("joined") Added,
    @SerialName("alreadyMember") AlreadyMember,
}

/** POST /groups/{id}/invite (joining) answers with the group and what the call did (JoinGroupResponse in GroupsService). */
@Serializable
data class InviteResponse(@Serializable(with = GroupKSerializer::class) @JvmField val group: ExternalDto, @JvmField val status: JoinStatus)

typealias JoinGroupResponse = InviteResponse

/** POST /groups/{id}/members: the users to add (AddMembersRequest in GroupsService). */
@Serializable
data class AddMemberRequest(@JvmField val userIds: Set<UserId>)

typealias AddMembersRequest = AddMemberRequest

/** PUT /groups/{groupId}/members/{userId}: the member's settings to change; a null one is left out. */
@Serializable
data class UpdateMemberRequest(
    @JvmField val isNotificationsOn: Boolean? = null,
    @JvmField val role: GroupRole? = null,
)

/** POST /groups/{groupId}/rooms answers with the new room's id. */
@Serializable
data class RoomResponse(@JvmField val roomId: String)

/** The Group DTO's (ExternalDto) Java serializer as an object, which the serialization plugin can use. */
@Suppress("UNCHECKED_CAST")
object GroupKSerializer : KSerializer<ExternalDto> by (ExternalDto.GroupSerializer.INSTANCE as KSerializer<ExternalDto>)
