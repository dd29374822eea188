/*
 * Shows the chat screen as a bottom sheet that reuses ChatScreen's arguments and navigation, with
 * a dependency module built from an empty block. Rendering ignores the caller's modifier and draws
 * ChatScreen's own content through ScreenContent, with the modifier passed through f.b with 0.9f.
 */
package fm.here.ui.features.chats.chat

import __.SheetPosition
import __.b36
import __.bl8
import __.e30
import __.fp8
import androidx.compose.foundation.layout.f
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import fm.here.uibase.navigation.ScreenContent
import fm.here.uibase.navigation.Sheet

object ChatSheet : Sheet<ChatScreen.Arguments>(
    sheetName = "chat-sheet",
    transition = ChatScreen.Navigation,
    side = SheetPosition.Bottom
) {
    /**
     * Built once with the object; koinModule hands back this same instance on every call.
     */
    val module = bl8.k {  }

    override fun createTransition(arguments: ChatScreen.Arguments): fp8 {
        return e30.c()
    }

    override fun koinModule(): b36 {
        return module
    }

    // The sheet always starts from a fresh modifier instead of the one it is given.
    @Composable
    override fun renderContent(
        arguments: ChatScreen.Arguments,
        modifier: Modifier
    ) {
        renderChat(arguments = arguments, modifier = Modifier)
    }

    @Composable
    fun renderChat(arguments: ChatScreen.Arguments, modifier: Modifier) {
        // The f.b(modifier, 0.9f) wrapping is the only thing this sheet adds on top of
        // ChatScreen's content.
        ScreenContent(
            ChatScreen,
            arguments,
            f.b(modifier, 0.9f)
        )
    }

}
