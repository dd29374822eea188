package app.core

/**
 * Adds the given members to the group and logs a failure.
 */
class AddMembersLambda(val repository: GroupsRepository, val groupId: String, val members: Set<UserId>) {
  suspend operator fun invoke(): Result<Unit> {
    // The Result is returned unchanged. A failure is logged twice, with the throwable and with its
    // message.
    return repository.api.addMembers(groupId, members).also {
      it.exceptionOrNull()?.let {
        GroupsRepository.LogHolder.logger().error("Failed to add members from group", it)
        GroupsRepository.LogHolder.logger().warn("Failed to add members from group: ${it.message}")
      }
    }
  }
}
