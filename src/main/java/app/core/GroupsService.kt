package app.core

import android.net.Uri

class GroupsService(
    private val uploader: FirebaseStorageService,
    private val api: GroupsApi,
    private val store: RoomApi,
    private val dispatcher: ScopeProvider
) {
    suspend fun getGroups(): Result<GroupListResponse?> = capture(true) { api.getGroups() }

    /**
     * Joining goes through inviteToGroup and sends only the group id.
     */
    suspend fun joinGroup(groupId: String): Result<JoinGroupResponse?> = capture(true) { api.inviteToGroup(groupId) }

    suspend fun createGroup(request: CreateGroupRequest): Result<CreateGroupResponse?> = capture(true) { api.createGroup(request) }

    suspend fun deleteGroup(groupId: String): Result<Unit> = capture(true) { api.deleteGroup(groupId) }

    /**
     * The ids come in as a Set, so duplicates are removed before the request is built.
     */
    suspend fun addMembers(groupId: String, userIds: Set<ElementKey>): Result<Unit> = capture(true) {
        api.addMembers(groupId, AddMembersRequest(userIds))
    }

    suspend fun removeMember(groupId: String, userId: String): Result<Unit> = capture(true) {
        api.removeMember(groupId, userId)
    }

    suspend fun updateMember(groupId: String, userId: String, request: UpdateMemberRequest): Result<Unit> = capture(true) {
        api.updateMember(groupId, userId, request)
    }

    suspend fun updateGroup(groupId: String, request: UpdateGroupRequest): Result<Unit> = capture(true) {
        api.updateGroup(groupId, request)
    }

    suspend fun createRoom(groupId: String, request: CreateRoomRequest): Result<RoomResponse?> = capture(true) {
        api.createRoom(groupId, request)
    }

    suspend fun removeRoom(groupId: String, roomId: String): Result<Unit> = capture(true) {
        api.removeRoom(groupId, roomId)
    }

    /**
     * Unlike the other calls, this one is not wrapped in capture, so callers get uploadImage's
     * result as it is. The file is stored under groups/<groupId>/backgroundImages.
     */
    suspend fun uploadBackground(groupId: String, uri: Uri) = uploader.uploadImage(
        uri = uri,
        suffix = "background",
        size = ImageSize.Large
    ) {
        child("groups").child(groupId).child("backgroundImages")
    }

    /**
     * Only the room id is sent here. Unlike createRoom and removeRoom, no group id is passed.
     */
    suspend fun transferRoom(roomId: String, userId: String): Result<Unit> = capture(true) {
        api.transferRoom(roomId, userId)
    }
}
