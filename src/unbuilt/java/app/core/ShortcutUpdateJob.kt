/*
 * Builds a shortcut for the chat of a new message and pushes it as a dynamic shortcut, logging
 * when the push returns false.
 */
package app.core

import androidx.core.content.pm.ShortcutManagerCompat

internal suspend fun ShareManager.pushShortcutUpdate(
    notification: ChatNotification,
) {
    val (summary, lastMessage) = notification

    logger.info("Making shortcut update for ${summary.id.toText()}, new message ${lastMessage.id.toToken()}")

    // A message sent by the current user uses a send kind, group or direct depending on groupId;
    // any other message, including one with a null sender, counts as received.
    val kind = if (lastMessage.sender != null && lastMessage.sender == userId) {
        when {
            summary.groupId != null -> ShareManager.ShortcutKind.SendGroup
            else -> ShareManager.ShortcutKind.SendDm
        }
    } else {
        ShareManager.ShortcutKind.ReceiveMessage
    }

    val shortcut = buildShortcut(summary, kind)

    logger.info("Pushing new shortcut for ${summary.id.toText()}, ${lastMessage.id.toToken()}")

    val pushSuccess = ShortcutManagerCompat.pushDynamicShortcut(context, shortcut)

    if (!pushSuccess) {
        logger.info("Failed to pushDynamicShortcut. Rate limited...")
    }
}
