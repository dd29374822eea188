package app.core

import kotlinx.parcelize.Parcelize

/** Deeplink to a group's chat (a push tap on a group message). Equality depends on both ids. */
@Parcelize
data class GroupChatDeeplink(val chatId: String, val groupId: String) : Deeplink.Destination {
    override fun getPath(): String = "group_chat"
}
