/*
 * Sends group, member and room requests to GroupsApi through runSafely(true) and returns each
 * call's Result, and uploads group background images through FirebaseStorageService. Lookups by
 * GroupId send its token and can be bounded by an optional timeout. The fields are read-only, so
 * the methods can be called in any order.
 */
package app.core

import android.net.Uri
import app.core.GroupRoomRequest as CreateRoomRequest
import kotlinx.coroutines.withTimeout

class GroupsService(
    private val uploader: FirebaseStorageService,
    private val api: GroupsApi,
    private val store: RoomApi,
    val dispatcher: ScopeProvider
) {
    suspend fun getGroups(): Result<GroupListResponse?> = runSafely(true) { api.getGroups() }

    /**
     * Joining calls api.inviteToGroup with only the group id, and no invite code is sent.
     */
    suspend fun joinGroup(groupId: String): Result<JoinGroupResponse?> = runSafely(true) { api.inviteToGroup(groupId) }

    /** The full group [groupId] (a member's view), within [timeout] ms when given. */
    suspend fun getGroupById(groupId: GroupId, timeout: Long?): Result<ExternalDto> = runSafely(true) {
        // A null timeout lets the API call run as long as it takes. Otherwise withTimeout cancels
        // it after that many milliseconds by throwing TimeoutCancellationException, and runSafely
        // decides what the Result then holds.
        if (timeout == null) api.getGroup(groupId.token) else withTimeout(timeout) { api.getGroup(groupId.token) }
    }

    /** What the invite [inviteCode] to [groupId] shows before joining, within [timeout] ms when given. */
    suspend fun getGroup(groupId: GroupId, inviteCode: String, timeout: Long?): Result<GroupPreview> = runSafely(true) {
        if (timeout == null) api.getGroupPreview(groupId.token, inviteCode)
        else withTimeout(timeout) { api.getGroupPreview(groupId.token, inviteCode) }
    }

    suspend fun createGroup(request: CreateGroupRequest): Result<CreateGroupResponse?> = runSafely(true) { api.createGroup(request) }

    suspend fun deleteGroup(groupId: String): Result<Unit> = runSafely(true) { api.deleteGroup(groupId) }

    suspend fun addMembers(groupId: String, userIds: Set<UserId>): Result<Unit> = runSafely(true) {
        // Because the ids come as a Set, duplicate user ids are already collapsed before the
        // request is built.
        api.addMember(groupId, AddMembersRequest(userIds))
    }

    suspend fun removeMember(groupId: String, userId: String): Result<Unit> = runSafely(true) {
        api.removeMember(groupId, userId)
    }

    suspend fun updateMember(groupId: String, userId: String, request: UpdateMemberRequest): Result<Unit> = runSafely(true) {
        api.updateMember(groupId, userId, request)
    }

    suspend fun updateGroup(groupId: String, request: UpdateGroupRequest): Result<Unit> = runSafely(true) {
        api.updateGroup(groupId, request)
    }

    suspend fun createRoom(groupId: String, request: CreateRoomRequest): Result<RoomResponse?> = runSafely(true) {
        api.createRoom(groupId, request)
    }

    suspend fun removeRoom(groupId: String, roomId: String): Result<Unit> = runSafely(true) {
        api.removeRoom(groupId, roomId)
    }

    /**
     * This call is not wrapped in runSafely, so it returns whatever uploadImage returns, and the
     * fixed "background" string fills the userId argument.
     */
    suspend fun uploadBackground(groupId: String, uri: Uri) = uploader.uploadImage(
        uri = uri,
        userId = "background",
        sizeHint = ImageSize.Large
    ) {
        // Builds the path groups/<groupId>/backgroundImages on the receiver that uploadImage
        // passes in.
        child("groups").child(groupId).child("backgroundImages")
    }

    /**
     * Only the room id and the target user id are sent, with no group id.
     */
    suspend fun transferRoom(roomId: String, userId: String): Result<Unit> = runSafely(true) {
        api.transferRoom(roomId, userId)
    }
}
