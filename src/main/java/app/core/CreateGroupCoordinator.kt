/*
 * Sends one create-group request built from the held fields and turns the Result into a Result3
 * that carries either a GroupRef or GroupCreateError.Unknown, never both.
 */
package app.core

import kotlinx.coroutines.CoroutineScope

class CreateGroupCoordinator(
    private val name: String?,
    private val description: String,
    private val memberIds: Set<UserId>,
    private val repository: GroupsRepository
) {
    suspend operator fun invoke(scope: CoroutineScope): Result3<GroupRef, GroupCreateError> {
        val request = CreateGroupRequest(name, description, memberIds)
        val result = repository.api.createGroup(request)
        val cause = result.exceptionOrNull()
        return if (cause == null) {
            // A null cause means success, so the value is cast to CreateGroupResponse and its
            // group id is wrapped.
            val resp = result.getOrNull() as CreateGroupResponse
            Result3(GroupRef(GroupId(resp.group.id)), null)
        } else {
            GroupsRepository.LogHolder.logger().e(cause, "Failed to create group for $request")
            GroupsRepository.LogHolder.logger().w("Failed to create group: ${cause.message}")
            Result3(null, GroupCreateError.Unknown)
        }
    }
}
