/*
 * Builds the share screen from a ShareLandingState: a scaffold with a titled top bar whose back
 * action closes the state, a chat list filling the spare height, and a bottom panel with a message
 * field, a send button and an animated hint. Every value shown and every action goes through the
 * state object. The banner state is created here and passed to the scaffold so that losing the
 * connection can show a message. ShareButton passes a chat item to txt with a background that
 * animates with selection and activity.
 */
package app.core

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.expandVertically
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.isTraversalGroup
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import fm.here.android.R
import app.core.ChatListItem as ChatItem

@Composable
fun ShareLandingContent(state: ShareLandingState, modifier: Modifier = Modifier) {
    val bannerState = rememberChatPickerState()
    // Resolved during composition, outside LaunchedEffect, because stringResource is composable
    // and cannot be called from the coroutine.
    val disconnectedText = stringResource(R.string.disconnected_from_the_internet)
    // Keyed on isConnected, so the effect restarts on each change and shows the banner when the
    // value is false, including on first composition; this effect never hides it.
    LaunchedEffect(state.isConnected) {
        if(!state.isConnected) {
            bannerState.show(disconnectedText)
        }
    }
    AppScaffoldInsetTopBar(
        topBar = { contentPadding ->
            Title("Share",
                onBack = { state.close() },
                modifier = Modifier.padding(contentPadding)
            )
        },
        modifier = modifier,
        bannerState = bannerState
    ) { contentPadding ->
        Column(
            modifier = Modifier.padding(contentPadding.onlySides(WindowInsetsSides.Top))
        ) {
            // weight(1f) lets the list take the height left after the bottom panel; it gets only
            // horizontal insets because the outer column applies the top and the panel applies the
            // bottom.
            LazyColumn(
                modifier = Modifier.weight(1f).semantics { isTraversalGroup = true },
                contentPadding = contentPadding.onlySides(WindowInsetsSides.Horizontal)
            ) {
                chatItems(state)
            }
            // Bottom panel with the message input and send button
            Column(
                modifier = Modifier
                    .background(AppColors.panelBackground, RectangleShape)
                    .padding(contentPadding.onlySides(WindowInsetsSides.Bottom + WindowInsetsSides.Horizontal))
                    .padding(16.dp),
                verticalArrangement = Arrangement.spacedBy(4.dp),
                horizontalAlignment = Alignment.End
            ) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // The field is disabled while sending, and its third argument calls send just
                    // as the button does.
                    MessageField(
                        state.message,
                        { state.onMessageChange(it) },
                        { state.send() },
                        MessageFieldStyle.Inline,
                        Modifier.weight(1f),
                        !state.isSending
                    )
                    Box {
                        SendButton(enabled = state.canSend, onClick = { state.send() })
                        // matchParentSize lays the indicator over the button at the button's size
                        // without changing the Box's measured size.
                        if (state.isSending) {
                            ProgressIndicator(Modifier.matchParentSize())
                        }
                    }
                }
                AnimatedVisibility(
                    visible = state.isHintVisible,
                    enter = expandVertically(),
                    exit = shrinkVertically()
                ) {
                    ShareHint()
                }
            }
        }
    }
}

@Composable
fun ShareButton(item: ChatItem, isSelected: Boolean, onClick: () -> Unit, modifier: Modifier = Modifier, isActive: Boolean = true) {
    val color = AppColors.highlight
    // Unselected items are transparent, selected but inactive ones are dimmed
    val containerColor = when {
        // Using the same colour at alpha 0 means the animation only fades the alpha, for example 0
        // to 0.75 when an inactive item is selected, rather than passing through another hue.
        !isSelected -> color.copy(alpha = 0f)
        !isActive -> color.copy(alpha = 0.75f)
        else -> color
    }
    // The label names this animation for tooling; the value animates toward containerColor
    // whenever selection or activity changes.
    val backgroundColor by animateColorAsState(containerColor, label = "background")
    txt(
        item, onClick,
        modifier.background(backgroundColor, RectangleShape)
    )
}
