package app.core

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.animateDp
import androidx.compose.animation.core.spring
import androidx.compose.animation.slideIn
import androidx.compose.animation.slideOut
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ExitToApp
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import fm.here.android.R
import kotlinx.collections.immutable.ImmutableList

// Written from RoomTilesKt's and RoomMuteMenuContent's calls (no file holds them): the room tile's image, avatar row, menu
// items and footer, dialogs' texts and the small composition helpers their decompiled bodies call.

object DefaultColors {
    @JvmField val TILE_BACKGROUND: Long = Palette.Surface
}

object BrushFactory {

    fun verticalGradient(colors: List<ColorValue>): Brush = Brush.verticalGradient(colors.map { Color(it.value.toULong()) })

    fun radialGradient(colors: List<ColorValue>, center: Long, radius: Float, mask: Int): Brush =
        Brush.radialGradient(colors.map { Color(it.value.toULong()) })
}

/** The room's image over its tile (coil), cropped to the tile. */
object RoomImage {
    @JvmStatic
    @Composable
    fun Image(
        model: Any?, description: String? = null, modifier: Modifier? = null, a: Any? = null, b: Any? = null, c: Any? = null,
        d: Any? = null, e: Any? = null, f: Any? = null, alignment: Alignment? = null, scale: ContentScale? = null, g: Any? = null,
    ) = AsyncImage(model, description, modifier ?: Modifier, alignment = alignment ?: Alignment.Center, contentScale = scale ?: ContentScale.Crop)
}

object UserLookup {
    /** The [members] that [users] holds a profile of, in the members' order. */
    @JvmStatic
    fun usersIn(users: Map<UserId, DisplayUser>, members: Set<*>): ArrayList<DisplayUser> =
        members.mapNotNullTo(ArrayList()) { users[it as UserId] }
}

/** The people in a room, a small circle each with their first letter. */
object AvatarStack {
    @JvmStatic
    @Composable
    fun AvatarRow(users: ImmutableList<DisplayUser>, modifier: Modifier? = null, overlap: Float = 0f, max: Int = 3) =
        Row(modifier ?: Modifier, Arrangement.spacedBy(4.dp), Alignment.CenterVertically) {
            users.take(max).forEach { user ->
                Box(Modifier.size(32.dp).background(Color(Palette.Accent.toULong()), CircleShape), Alignment.Center) {
                    Text((user.name ?: "?").take(1))
                }
            }
        }
}

object GroupTransitions {
    /** Ends the open group, starts [key] and reads its slot. */
    @JvmStatic
    fun endAndRemembered(composer: Composer, isNode: Boolean, key: Int): Any? {
        composer.endReplaceableGroup()
        composer.startReplaceableGroup(key)
        return composer.rememberedValue()
    }
}

object GroupEntries {
    /** Starts the groups [first] and [second] and reads the slot. */
    @JvmStatic
    fun startAndRemembered(composer: Composer, first: Int, second: Int): Any? {
        composer.startReplaceableGroup(first)
        composer.startReplaceableGroup(second)
        return composer.rememberedValue()
    }
}

object Menus {
    @JvmStatic
    @Composable
    fun DropdownMenu(expanded: Boolean, onDismiss: () -> Unit, modifier: Modifier? = null, offset: Any? = null, content: @Composable ColumnScope.() -> Unit) =
        androidx.compose.material3.DropdownMenu(expanded, onDismiss, modifier ?: Modifier, content = content)

    @JvmStatic
    @Composable
    fun MenuItem(
        text: @Composable () -> Unit, onClick: () -> Unit, leadingIcon: (@Composable () -> Unit)?, modifier: Modifier? = null,
        enabled: Boolean = true, a: Any? = null, b: Any? = null,
    ) = DropdownMenuItem(text, onClick, modifier ?: Modifier, leadingIcon)
}

object MenuThemes {
    @JvmStatic
    @Composable
    fun themed(content: @Composable () -> Unit) = content()
}

/** The room menu's items (RoomMuteMenuContent): each sends its action for the room. */
class ShareRoomAction(private val send: (RoomAction) -> Unit, private val room: RoomListItem) : ResultSupplier<Unit> {
    override fun compute() = send(RoomAction.OnShareClick(room.id, null, room.title))
}

class MuteRoomClick(private val send: (RoomAction) -> Unit, private val room: RoomListItem) : ResultSupplier<Unit> {
    override fun compute() = send(RoomAction.MuteRoom(room.id))
}

class UnmuteRoomClick(private val send: (RoomAction) -> Unit, private val room: RoomListItem) : ResultSupplier<Unit> {
    override fun compute() = send(RoomAction.UnmuteRoom(room.id))
}

/**
 * The room menu's footer (RoomMuteMenuContent hands it the menu's dismiss and the delete and leave dialogs' flags): delete
 * (the user's own room) or leave.
 */
class RoomMenuFooterContent(
    room: RoomListItem,
    dismiss: () -> Unit,
    showDelete: MutableState<Boolean>,
    showLeave: MutableState<Boolean>,
) : (Composer, Int) -> Unit by composed({
    val composer = androidx.compose.runtime.currentComposer
    if (room.isOwner) {
        RoomTilesKt.TextChip(rememberVectorPainter(Icons.Filled.Delete), stringResource(R.string.lobby_rooms_delete_room),
            { dismiss(); showDelete.value = true }, composer, 0)
    } else {
        RoomTilesKt.TextChip(rememberVectorPainter(Icons.AutoMirrored.Filled.ExitToApp), stringResource(R.string.lobby_rooms_leave_room),
            { dismiss(); showLeave.value = true }, composer, 0)
    }
})

/** The menu's footer: [content] on the footer's background. */
object MenuFooter {
    @JvmStatic
    @Composable
    fun Content(modifier: Modifier, content: ComposableLambda) = Box(modifier.fillMaxWidth()) { content(androidx.compose.runtime.currentComposer, 0) }
}

/** A background of [color] in [shape] (the receiver, always Modifier, dropped). */
object Backgrounds {
    @JvmStatic
    fun background(color: Long, shape: Shape): Modifier = Modifier.background(Color(color.toULong()), shape)
}

/** A divider line (modifier, colour, thickness), as lx5. */
object Dividers {
    @JvmStatic
    @Composable
    fun divider(modifier: Modifier? = null, color: Long = 0L, thickness: Float = 1f) = lx5.a(modifier, color, thickness)
}

/** A composable lambda as the plain function type the decompiled callers hand on. */
fun composed(block: @Composable () -> Unit): (Composer, Int) -> Unit = uncheckedCast(block)

/** A compiled composable lambda implements every FunctionN; Kotlin's function-type casts check only its first arity. */
@Suppress("UNCHECKED_CAST")
fun <T> uncheckedCast(value: Any): T = value as T

/** Confirming a leave: sends LeaveRoom for the tile's room and closes the dialog. */
class LeaveRoomClick(private val send: (RoomAction) -> Unit, private val room: RoomListItem, private val dialog: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        send(RoomAction.LeaveRoom(room.id))
        dialog.value = false
    }
}

class DismissDialogClick(private val dialog: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        dialog.value = false
    }
}

class OpenMenuClick(private val menu: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        menu.value = true
    }
}

class ChipLabel(text: String) : (Composer, Int) -> Unit by composed({ Text(text) })

class ChipIcon(painter: Painter) : (Composer, Int) -> Unit by composed({ Icon(painter, null) })

class TextChipRestart(private val painter: Painter, private val text: String, private val onClick: () -> Unit, private val changed: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, unused: Int) = RoomTilesKt.TextChip(painter, text, onClick, composer, RecomposeFlags.updateChangedFlags(changed or 1))
}

object UnboxBoolean : (Boolean) -> Boolean {
    override fun invoke(value: Boolean): Boolean = value
}

/** The tile's composable pieces the file reads as statics. */
object RoomTileSingletons {
    @JvmField val leaveDialogText: @Composable () -> Unit = { Text(stringResource(R.string.lobby_rooms_confirm_leave)) }
    @JvmField val deleteDialogText: @Composable () -> Unit = { Text(stringResource(R.string.lobby_rooms_confirm_delete)) }
    @JvmField val menuButtonIcon: @Composable () -> Unit = { Icon(Icons.Filled.MoreVert, stringResource(R.string.lobby_rooms_menu)) }
    @JvmField val activeIndicator: @Composable AnimatedVisibilityScope.() -> Unit = {
        Box(Modifier.size(12.dp).background(Color(Palette.Accent.toULong()), CircleShape))
    }
}

/** The tile's animated pieces: the live room's border width, its indicator's slide in and out, the click and its ripple. */
object RoomTileAnimations {
    @JvmStatic
    @Composable
    fun updateTransition(active: Boolean, label: String): Transition<Boolean> = androidx.compose.animation.core.updateTransition(active, label)

    @JvmStatic
    @Composable
    fun borderWidth(transition: Transition<Boolean>): Float = transition.animateDp(label = "border") { if (it) 4.dp else 0.dp }.value.value

    @JvmStatic
    fun border(width: Float, color: Long, modifier: Modifier, shape: RoundedCornerShape): Modifier =
        modifier.border(width.dp, Color(color.toULong()), shape)

    @JvmStatic
    fun background(modifier: Modifier, color: Long): Modifier = modifier.background(Color(color.toULong()))

    @JvmStatic
    fun clickable(modifier: Modifier, source: InteractionSource, onClick: () -> Unit): Modifier =
        modifier.clickable(source as MutableInteractionSource, null, onClick = onClick)

    @JvmField val indicatorEnter: EnterTransition = slideIn(spring(stiffness = 400f, visibilityThreshold = IntOffset(1, 1))) { IntOffset(-it.width, 0) }
    @JvmField val indicatorExit: ExitTransition = slideOut(spring(stiffness = 400f, visibilityThreshold = IntOffset(1, 1))) { IntOffset(0, -it.height) }
}

// The rooms grid (LazyGridBuilder's names; no file holds them) and RoomsScreen's UI around it.

/** The topper and the empty state take the grid's whole width. */
object TopperSpan : (LazyGridItemSpanScope) -> GridItemSpan {
    override fun invoke(scope: LazyGridItemSpanScope): GridItemSpan = GridItemSpan(scope.maxLineSpan)
}

object EmptyRoomsSpan : (LazyGridItemSpanScope) -> GridItemSpan {
    override fun invoke(scope: LazyGridItemSpanScope): GridItemSpan = GridItemSpan(scope.maxLineSpan)
}

/** A room's key in the grid: its id. */
object RoomKeyProvider : (RoomListItem) -> Any {
    override fun invoke(room: RoomListItem): Any = room.id
}

object RoomTypeProvider : (RoomListItem) -> Any? {
    override fun invoke(room: RoomListItem): Any? = "room"
}

class RoomKeyFactory(private val rooms: List<RoomListItem>, private val key: (RoomListItem) -> Any) : (Int) -> Any {
    override fun invoke(index: Int): Any = key(rooms[index])
}

class RoomItemType(private val rooms: List<RoomListItem>, private val type: (RoomListItem) -> Any?) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = type(rooms[index])
}

object RoomGridSingletons {
    @JvmField val topperContent: (LazyGridItemScope, Composer, Int) -> Unit = composedItem {
        Text(stringResource(R.string.lobby_rooms_title), Modifier.padding(vertical = 8.dp), style = MaterialTheme.typography.titleLarge)
    }
}

/** No room matches the search (or the user has none). */
class EmptyRoomsContent(private val query: MutableState<TextFieldValue>) : (LazyGridItemScope, Composer, Int) -> Unit by composedItem({
    Text(stringResource(R.string.lobby_rooms_none), Modifier.padding(vertical = 24.dp))
})

fun composedItem(block: @Composable LazyGridItemScope.() -> Unit): (LazyGridItemScope, Composer, Int) -> Unit = uncheckedCast(block)

/** RoomsScreen's UI (held by no file): the search field and the new room button, then the first commit's grid (LazyGridBuilder) of RoomTilesKt tiles. */
object RoomsScreenUi : StateRenderer3<ChatState2> {
    @Composable
    override fun Content(state: ChatState2, modifier: Modifier) {
        val query = remember { mutableStateOf(TextFieldValue()) }
        Column(modifier.fillMaxSize().padding(horizontal = 16.dp)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                OutlinedTextField(query.value, {
                    query.value = it
                    state.send.invoke(RoomAction.OnNewSearchQuery(it.text))
                }, Modifier.weight(1f), placeholder = { Text(stringResource(R.string.lobby_rooms_search)) }, singleLine = true)
                androidx.compose.material3.TextButton({ state.send.invoke(RoomAction.OnAddRoomClicked.INSTANCE) }) {
                    Text(stringResource(R.string.lobby_rooms_new_room))
                }
            }
            // tiles at least 160 wide, as the friends grid: a tile is 1.5:1 and needs the height for its avatar row and title
            LazyVerticalGrid(GridCells.Adaptive(160.dp), Modifier.fillMaxSize(), horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp)) {
                LazyGridBuilder(state, query).invoke(this)
            }
        }
    }

    override fun render(uiState: ChatState2, modifier: Modifier, composer: Composer, i: Int) =
        throw UnsupportedOperationException("drawn through Content")
}

