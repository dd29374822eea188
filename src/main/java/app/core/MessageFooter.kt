// The footer ChatMessageKt draws under a bubble (MessageFooterKt.MessageFooter), written from that caller.
package app.core

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlinx.collections.immutable.ImmutableList

/** The reactions under a bubble, on its side. */
@Composable
fun MessageFooter(items: ImmutableList<FooterItem>, alignment: MessageAlignment, modifier: Modifier = Modifier) {
    if (items.isEmpty()) return
    Row(modifier, horizontalArrangement = Arrangement.spacedBy(4.dp)) {
        items.forEach { Text(if (it.count > 1) "${it.emoji} ${it.count}" else it.emoji, fontSize = 14.sp) }
    }
}
