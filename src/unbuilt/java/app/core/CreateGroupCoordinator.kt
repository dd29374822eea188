package app.core

import kotlinx.coroutines.CoroutineScope

class CreateGroupCoordinator(
    private val name: String,
    private val description: String,
    private val memberIds: Set<ElementKey>,
    private val repository: GroupsRepository
) {
    suspend operator fun invoke(scope: CoroutineScope): ResultWrapper<Pair<GroupRef?, GroupCreateError?>> {
        val request = CreateGroupRequest(description, name, memberIds)
        val result = repository.api.createGroup(request)
        val cause = result.exceptionOrNull()
        // A null cause means success, so the value is expected to be a CreateGroupResponse; the
        // cast throws otherwise.
        return if (cause == null) {
            val resp = result.getOrNull() as CreateGroupResponse
            ResultWrapper(GroupRef(resp.getGroup().getId()) to null)
        } else {
            // The failure is logged twice, once with the full request and cause and once with only
            // the message.
            GroupsRepository.LogHolder.logger().logFailure("Failed to create group for $request", cause)
            GroupsRepository.LogHolder.logger().logMessage("Failed to create group: ${cause.message}")
            // Every failure becomes GroupCreateError.Unknown; the cause is never returned.
            ResultWrapper(null to GroupCreateError.Unknown)
        }
    }
}
