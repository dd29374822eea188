/*
 * Draws a one-row chat composer with a tool area, a draft field that takes the remaining width,
 * and a send button. All three share one interaction source. When the draft field gains focus, the
 * tool row collapses into a single button, and tapping that button expands the row again. The send
 * button fades in while the field is focused or the draft has content. It accepts taps only when
 * the draft is non-empty and not busy. The caller owns the draft and receives changes through
 * onDraftChange.
 */
package app.core

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.ui.res.stringResource
import fm.here.android.R
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun ChatInputBar(
    draft: ChatDraft,
    onDraftChange: (ChatDraft) -> Unit,
    messageStyle: MessageTextStyle,
    onGifClick: () -> Unit,
    onPhotosClick: () -> Unit,
    onStyleClick: () -> Unit,
    onSendClick: () -> Unit,
    modifier: Modifier = Modifier,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    enabled: Boolean = true,
    isSendEnabled: Boolean = true
) {
    // Starts out expanded. Only the focus collector below sets it to false, and only the collapsed
    // button sets it back to true.
    var showToolOptions by remember { mutableStateOf(true) }

    // Keyed on the interaction source, so passing a different source restarts collection. Only
    // Focus events act here, so losing focus leaves the tools collapsed.
    LaunchedEffect(interactionSource) {
        interactionSource.interactions.collect { interaction ->
            if (interaction is FocusInteraction.Focus) showToolOptions = false
        }
    }

    Row(modifier = modifier, verticalAlignment = Alignment.CenterVertically) {
        AnimatedContent(
            targetState = showToolOptions,
            transitionSpec = ChatInputSlideTransition,
            label = "chat tool options"
        ) { showTools ->
            if (showTools) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // The GIF and photo buttons need both the draft's flag and enabled. The style
                    // button and spacer are shown regardless of either.
                    if (draft.gifsEnabled && enabled) {
                        IconButton(onClick = onGifClick) { Text(stringResource(R.string.chat_gif)) }
                    }
                    if (draft.photosEnabled && enabled) {
                        IconButton(onClick = onPhotosClick) { Text(stringResource(R.string.chat_photo)) }
                    }
                    MessageStyleButton(messageStyle, onStyleClick)
                    Spacer(Modifier.width(4.dp))
                }
            } else {
                IconButton(onClick = { showToolOptions = true }) { Text(stringResource(R.string.chat_more_tools)) }
            }
        }

        ChatInputBarDraftField(
            draft = draft,
            onDraftChange = onDraftChange,
            onSendClick = onSendClick,
            messageStyle = messageStyle,
            modifier = Modifier.weight(1f),
            isSendEnabled = isSendEnabled,
            interactionSource = interactionSource
        )

        // Shown when the field is focused or the draft is non-empty. For example, an unfocused
        // field that still holds text keeps the button visible.
        AnimatedVisibility(
            visible = interactionSource.collectIsFocusedAsState().value || !draft.isEmpty,
            enter = fadeIn(),
            exit = fadeOut()
        ) {
            // Can be visible yet disabled, for example while the draft is busy.
            ChatSendButton(
                onClick = onSendClick,
                enabled = !draft.isEmpty && !draft.isBusy
            )
        }
    }
}
