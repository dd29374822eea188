// Written for RoomsScreenKt (the friend picker's room list, the first commit's UI of RoomMembersState) and NewRoomItem:
// names no file holds, from their calls.
@file:Suppress("ClassName")

package app.core

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** RoomList's separator between the New room card and the rooms, and LabeledCard's default content (none). */
object RoomsScreenSingletons {
    @JvmField
    val separatorContent: @Composable LazyItemScope.() -> Unit = {
        Box(Modifier.fillParentMaxHeight(0.6f).width(1.dp).background(Color(0x66FFFFFF)))
    }

    @JvmField
    val defaultCardContent: @Composable BoxScope.() -> Unit = {}
}

/** The New room card's content (NewRoomItem: j12.a_4): a plus sign. */
object j12 {
    @JvmField
    val a_4: @Composable BoxScope.() -> Unit = {
        Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) { Text("+", color = Color.White, fontSize = 32.sp) }
    }
}
