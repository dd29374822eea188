package app.core

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import fm.here.android.R
import fm.here.ui.features.chats.chat.ChatScreenKt
import fm.here.ui.features.chats.chat.ChatBottomContent
import fm.here.ui.features.chats.chat.ChatState
import fm.here.ui.features.chats.chat.contentEffect
import kotlinx.coroutines.launch

/**
 * The chat screen's UI (ChatScreenDependency renders it), laid out as the first commit's ChatScreenKt lays it out:
 * the chat's title over the messages, the input at the bottom; sending scrolls to the newest message.
 */
@Composable
fun ChatScreenContent(uiState: ChatState, modifier: Modifier) {
    val scope = rememberCoroutineScope()
    val listState = rememberLazyListState()
    val input = uiState.pendingMessagesState
    AppScaffold(
        topBar = {
            Row(Modifier.fillMaxWidth().padding(8.dp), verticalAlignment = Alignment.CenterVertically) {
                Text(uiState.title.value)
            }
        },
        modifier = modifier,
        bottomBar = {
            // The input with its embedded picker panels; sending scrolls to the newest message.
            val onSent = remember(listState) { { scope.launch { contentEffect(listState) }; Unit } }
            ChatScreenKt.ChatScreen(input, PaddingValues(0.dp), onSent, Modifier, true, currentComposer, 0, 0)
        },
    ) { padding ->
        val content = remember(uiState, listState) { ChatBottomContent(uiState, listState) }
        content(padding, currentComposer, 0)
    }
}
