/*
 * Draws the options sheet of one message from a ReactionPickerState and turns each tap into a
 * UserAction given to the state's send. Quick reactions and a button for the full picker come
 * first, then one button per reaction the message has, then delete. The sheet holds no state of
 * its own.
 */
package app.core

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import fm.here.android.R

/** The message options sheet (ChatMessageOptionsUi): the quick reactions, the reactions the message has, and delete for one's own message. */
@Composable
fun ChatMessageOptions(state: ReactionPickerState, modifier: Modifier = Modifier) {
    Column(modifier.padding(16.dp)) {
        Row {
            for (emoji in state.quickReactions) {
                // Each quick button is disabled while any emoji request is pending, so only one
                // reaction goes out at a time.
                TextButton(onClick = { state.send(UserAction.EmojiClickAction(emoji)) }, enabled = state.emojiInProgress == null) { Text(emoji) }
            }
            TextButton(onClick = { state.send(UserAction.ShowEmojiPickerAction.INSTANCE) }, enabled = state.emojiInProgress == null) {
                Text(stringResource(R.string.emoji_more))
            }
        }
        for (reaction in state.reactions) {
            // A reaction that is neither kind shows an empty label and sends an empty emoji.
            val (memberId, emoji) = when (reaction) {
                is ListItem.Text -> reaction.id to reaction.value
                is ListItem.Contact -> reaction.id to reaction.value
                is ListItem.Other -> reaction.id to ""
            }
            // ChatMessageOptionsPresenter acts on this only when memberId is the signed-in user,
            // which adds or removes their own reaction.
            TextButton(onClick = { state.send(UserAction.ReactionClickAction(memberId, Reaction(emoji))) }) { Text(emoji) }
        }
        if (state.canDelete) {
            TextButton(onClick = { state.send(UserAction.DeleteAction.INSTANCE) }, enabled = !state.deleteInProgress) {
                Text(stringResource(R.string.chat_delete_message))
            }
        }
    }
}
