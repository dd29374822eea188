/*
 * Looks up the group summary for a chat by watching the helper's group list and taking the first
 * value from the wrapped flow.
 */
package app.core

internal suspend fun ShareManager.groupForChat(chatSummary: ChatSummary): GroupSummary2? {
    val flow = object : Flow<GroupSummary2?> {
        override suspend fun collect(action: SuspendAction<GroupSummary2?>) {
            helper.groups.collect(
                object : SuspendAction<ImmutableList<GroupSummary2>?> {
                    override suspend fun handle(it: ImmutableList<GroupSummary2>?) {
                        val groupSummary =
                            it?.find { x -> chatSummary.groupId != null && x.id == chatSummary.groupId }

                        action.handle(groupSummary)
                    }
                }
            )
        }
    }

    return FlowHelpers.firstValue(NotNullFlow2(flow))
}
