/*
 * Sends the current user's admin-flag change for a group to the API and, on success, copies a
 * present value into the cached group state; failures are logged and the result is returned
 * unchanged.
 */
package app.core

class UpdateMemberTask(
    private val repository: GroupsRepository,
    private val dialogId: String,
    private val isAdminUpdate: Update<Boolean>,
) {
    suspend operator fun invoke(): Result<Unit> {
        val result = repository.api.updateMember(
            dialogId,
            repository.userId,
            MemberUpdateInput(isAdminUpdate.toInputValue()),
        )
        result.onSuccess {
            // Absent means the flag was not part of the update, so the cache is left as it is.
            when (isAdminUpdate) {
                is Update.Absent -> Unit
                is Update.Present -> {
                    // Mirror the accepted change in the cached group state
                    val entry = repository.cache.get(dialogId)
                    // Groups that are not in the cache stay uncached.
                    if (entry != null) {
                        val isAdmin: Boolean = isAdminUpdate.value
                        val state = entry.state
                        state.value = state.value.copy(isAdmin = isAdmin)
                    }
                }
                else -> Unit
            }
        }
        val e = result.exceptionOrNull()
        if (e != null) {
            GroupsRepository.logger.error("Failed to update group member", e)
            GroupsRepository.logger.warn("Failed to update group member: " + e.message)
        }
        return result
    }
}
