// How a board item is drawn on the room canvas (no file holds these; StateMachineFactory, RoomElementKt and the call
// session name them): one machine per element that draws it in the box the viewport gives it. Plain shapes, no
// engine: a member's bubble is a circle in their colour with their avatar or initial, an image its picture, a text
// or an artboard (with its strokes) a card, any other item a labelled card.
package app.core

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage

/** Where an element is placed: on the live canvas (Default) or as a still picture, e.g. a profile's room card (Static). */
sealed class ElementPlacement {
    class Default : ElementPlacement()

    class Static : ElementPlacement()
}

/** Draws one element. */
interface StateMachine {
    @Composable
    fun place(placement: ElementPlacement, modifier: Modifier)
}

/** A member as their bubble shows them: name, avatar picture and colour (the call session's profile lookup). */
class BubbleFace(@JvmField val name: String?, @JvmField val avatarUrl: String?, @JvmField val color: Long?)

/** The plain drawing of an element, by its kind. [face] finds a member's face for their bubble. */
class ItemStateMachine<T : BoardItem> @JvmOverloads constructor(
    private val state: CanvasElementState<T>,
    private val face: (String) -> BubbleFace? = { null },
    private val remix: ((Any?) -> Unit)? = null,
) : StateMachine {
    @Composable
    override fun place(placement: ElementPlacement, modifier: Modifier) {
        if (!state.visible.value) return
        val item = state.getBoardItem()
        val mirrored = BoardItems.isMirrored(item)
        val box = modifier.graphicsLayer { if (mirrored) scaleX = -1f }
        when (item) {
            is BoardItem.CameraBoardItem -> {
                val member = item.userId?.let(face)
                val name = member?.name ?: item.ownerName ?: item.userId ?: ""
                Box(box.clip(CircleShape).background(member?.color?.let { Color(it.toULong()) } ?: Color(0xFF4D8BFF)), contentAlignment = Alignment.Center) {
                    Text(name.take(1).uppercase(), color = Color.White, fontSize = 24.sp)
                    member?.avatarUrl?.let { AsyncImage(it, name, Modifier.fillMaxSize(), contentScale = ContentScale.Crop) }
                }
            }
            is BoardItem.ImageBoardItem -> Box(box) {
                AsyncImage(item.webpUrl ?: item.imageUrl ?: item.thumbnailUrl ?: item.originalUrl, item.textContent, Modifier.fillMaxSize().background(Color(0x33FFFFFF)), contentScale = ContentScale.Fit)
                // The call session's remix action: the picture's Remix opens the remix sheet for it.
                if (remix != null && placement is ElementPlacement.Default) {
                    androidx.compose.material3.TextButton({ remix.invoke(item) }, Modifier.align(Alignment.BottomCenter)) { Text(androidx.compose.ui.res.stringResource(fm.here.android.R.string.mural_remix_action)) }
                }
            }
            is BoardItem.VideoBoardItem -> AsyncImage(item.thumbnailUrl, null, box.background(Color.DarkGray), contentScale = ContentScale.Crop)
            is BoardItem.TextBoardItem -> Card(box, item.color, item.text)
            is BoardItem.ArtboardBoardItem -> Box(box.clip(RoundedCornerShape(8.dp)).background(item.color?.let { Color(it.toULong()) } ?: Color.White).border(1.dp, Color.Gray, RoundedCornerShape(8.dp))) {
                val size = item.size
                Canvas(Modifier.fillMaxSize()) {
                    val sx = this.size.width / size.width
                    val sy = this.size.height / size.height
                    item.layers.values.forEach { stroke ->
                        val color = stroke.color?.let { Color(it.toULong()) } ?: Color.Black
                        stroke.points.zipWithNext { a, b -> drawLine(color, Offset(a.x * sx, a.y * sy), Offset(b.x * sx, b.y * sy), strokeWidth = 4f) }
                    }
                }
                item.label?.let { Text(it, Modifier.align(Alignment.BottomStart).padding(4.dp), color = Color.DarkGray, fontSize = 12.sp) }
            }
            is BoardItem.MediaPlayerItem -> Card(box, 0xFF202020, item.title ?: item.caption)
            else -> Card(box, 0xFF606060, item.javaClass.simpleName.removeSuffix("BoardItem").removeSuffix("Item"))
        }
    }

    @Composable
    private fun Card(modifier: Modifier, color: Long?, text: String) {
        Box(modifier.clip(RoundedCornerShape(8.dp)).background(color?.let { Color(it) } ?: Color(0xFF606060)).padding(6.dp), contentAlignment = Alignment.Center) {
            Text(text, color = Color.White, fontSize = 14.sp)
        }
    }
}

object BoardItems {
    /** Whether the item is shown mirrored (a camera's own flag, other items the stored element's). */
    @JvmStatic
    fun isMirrored(item: BoardItem): Boolean = item is BoardItem.CameraBoardItem && item.mirrored
}
