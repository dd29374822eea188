/*
 * Loads shortcut persons for the chat's other members concurrently and returns them in member
 * order; one failed load fails the whole call.
 */
package app.core

import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

internal suspend fun ShareManager.loadPersons(summary: ChatSummary) = coroutineScope {
    summary.otherMemberIds.map {
        async {
            loadShortcutPerson(it.value)
        }
    }.awaitAll()
}
