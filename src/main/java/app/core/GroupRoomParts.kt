package app.core

import android.text.format.DateUtils
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import fm.here.android.R
import kotlinx.collections.immutable.ImmutableList
import kotlinx.datetime.Instant

// Names GroupRoomDialogsKt (the group's rooms screen) and its lambdas use and no file holds, written from their calls.

/**
 * The group's rooms screen's state (GroupRoomsPresenter; GroupRoomDialogsKt.showRoomScaffold draws it): loading, failed,
 * or the list: the group's rooms ([items]), the user's rooms that may move in ([rooms]); [allRooms] lets the user remove
 * any room, else only [selectedRoomId].
 */
sealed interface GroupSettingsState : SearchState {
    data object Loading : GroupSettingsState
    data object Error : GroupSettingsState
    data class RoomListItem(
        @JvmField val items: ImmutableList<RoomInfo>,
        @JvmField val rooms: ImmutableList<SharedRoom>,
        @JvmField val allRooms: Boolean,
        @JvmField val selectedRoomId: String?,
        @JvmField val onEvent: (RoomEvent) -> Unit,
    ) : GroupSettingsState
}

object GroupRoomParts {
    /** The rooms picker's background: outline to surface, left to right. */
    @JvmStatic fun outlineGradient(): Brush = Brush.horizontalGradient(listOf(Color(Palette.Outline.toULong()), Color(Palette.Default.toULong())))

    @JvmStatic fun verticalGradient(top: Long, bottom: Long): Brush = Brush.verticalGradient(listOf(Color(top.toULong()), Color(bottom.toULong())))

    /** An ARGB colour as a packed Compose colour. */
    @JvmStatic fun argb(color: Int): Long = Color(color).value.toLong()

    /** The room model carries no last-active time, so the row shows none. */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic fun lastActive(room: RoomInfo): Instant? = null

    @JvmStatic fun relativeTime(time: Instant): String = DateUtils.getRelativeTimeSpanString(time.toEpochMilliseconds()).toString()
}

object GroupHelpers {
    /** Closes the current replaceable group, opens the next one under [key] and reads its remembered value. */
    @JvmStatic fun nextRememberedValue(composer: Composer, key: Int): Any? {
        composer.endReplaceableGroup()
        composer.startReplaceableGroup(key)
        return composer.rememberedValue()
    }
}

object DialogComponents {
    /** An alert dialog: [content] above a row of [buttons]. */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic @Composable
    fun AlertDialog(onDismiss: () -> Unit, modifier: Modifier? = null, properties: Any? = null, shape: Any? = null,
        buttons: @Composable () -> Unit, content: @Composable ColumnScope.() -> Unit) =
        androidx.compose.material3.AlertDialog(onDismiss, { Row { buttons() } }, modifier ?: Modifier, text = { androidx.compose.foundation.layout.Column(content = content) })
}

object ActionButtons {
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic @Composable
    fun IconActionButton(onClick: ResultSupplier<Unit>, modifier: Modifier, color: Long = 0L, size: Float = 0f, padding: PaddingValues,
        bordered: Boolean = false, description: String? = null, content: @Composable () -> Unit) =
        androidx.compose.material3.IconButton({ onClick.invoke() }, modifier.padding(padding)) { content() }

    /** The app's button (AppButton), as the rooms sheet's friend picker calls it. */
    @JvmStatic @Composable
    fun ActionButton(
        onClick: () -> Unit, modifier: Modifier = Modifier, loading: Boolean = false, disabled: Boolean = false, icon: Any? = null,
        color: Long = 0L, contentColor: Long = 0L, outlined: Boolean = false, elevation: Float = 0f, padding: Any? = null,
        content: @Composable RowScope.() -> Unit,
    ) = AppButton(onClick, modifier, loading, disabled, icon, color, contentColor, outlined, elevation, padding, content)
}

object IconButtons {
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic @Composable
    fun IconButton(onClick: ResultSupplier<*>, modifier: Modifier? = null, enabled: Boolean = true, colors: Any? = null, content: @Composable () -> Unit) =
        androidx.compose.material3.IconButton({ onClick.invoke() }, modifier ?: Modifier, enabled) { content() }

    /** The room's top bar's back button. */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic @Composable
    fun iconButton(onClick: () -> Unit, modifier: Modifier? = null, enabled: Boolean = true, colors: Any? = null, content: @Composable () -> Unit) =
        androidx.compose.material3.IconButton(onClick, modifier ?: Modifier, enabled) { content() }
}

object ProgressIndicator {
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic @Composable
    fun show(modifier: Modifier? = null, color: Long = 0L, trackColor: Long = 0L, strokeWidth: Float = 0f) = CircularProgressIndicator(modifier ?: Modifier)
}

object Defaults {
    @JvmField val RemoveIconContent: @Composable () -> Unit = { Icon(Icons.Filled.Delete, stringResource(R.string.group_rooms_remove)) }
    @JvmField val CollapseButtonContent: @Composable () -> Unit = { Icon(Icons.Filled.Close, null) }
    @JvmField val ExpandButtonContent: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.group_rooms_add)) }
}

/** The rooms picker's new-room entry: the template picker for a new room. */
class RoomListItemLambda(private val state: GroupSettingsState.RoomListItem) : ResultSupplier<Unit> {
    override fun compute() = state.onEvent(RoomEvent.OnCreateRoom.INSTANCE)
}

/** A room picked to move in: asked to confirm first. */
class RoomSelectionLambda(private val selected: MutableState<SharedRoom?>) : (SharedRoom) -> Unit {
    override fun invoke(room: SharedRoom) { selected.value = room }
}

/** Clears a pending room (a dialog dismissed). */
class RoomRemoveLambda(@Suppress("UNUSED_PARAMETER") onClick: ResultSupplier<Unit>?, private val pending: MutableState<*>) : ResultSupplier<Unit> {
    override fun compute() { (pending as MutableState<Any?>).value = null }
}

class RoomPickerLambda(private val pending: MutableState<*>) : ResultSupplier<Unit> {
    override fun compute() { (pending as MutableState<Any?>).value = null }
}

/** Confirmed: the room moves into the group, and the picker closes. */
class RoomConfirmLambda(
    private val state: GroupSettingsState.RoomListItem,
    private val room: SharedRoom,
    private val close: ResultSupplier<Unit>,
    private val pending: MutableState<SharedRoom?>,
) : ResultSupplier<Unit> {
    override fun compute() {
        pending.value = null
        state.onEvent(RoomEvent.OnAddRoom(room.roomId))
        close.invoke()
    }
}

/** Confirmed: the room leaves the group. */
class RemoveRoomCallback(
    private val state: GroupSettingsState.RoomListItem,
    private val room: RoomInfo,
    private val pending: MutableState<RoomInfo?>,
) : ResultSupplier<Unit> {
    override fun compute() {
        pending.value = null
        state.onEvent(RoomEvent.OnRemoveRoom(room.id))
    }
}

class SelectRoomAction(private val selection: MutableState<RoomInfo?>, private val room: RoomInfo) : ResultSupplier<Unit> {
    override fun compute() { selection.value = room }
}

class ExpandRoomLambda(private val expanded: MutableState<Boolean>) : ResultSupplier<Unit> {
    override fun compute() { expanded.value = true }
}

class CollapseRoomLambda(private val expanded: MutableState<Boolean>) : ResultSupplier<Unit> {
    override fun compute() { expanded.value = false }
}

class ConfirmationDialogUpdater(private val room: SharedRoom, private val onDismiss: ResultSupplier<*>, private val onConfirm: ResultSupplier<*>,
    private val changed: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) =
        GroupRoomDialogsKt.showConfirmationDialog(room, onDismiss, onConfirm, composer, ChangedFlags.update(changed or 1))
}

class RoomRowUpdater(private val room: RoomInfo, private val modifier: Modifier, private val onRemove: ResultSupplier<*>, private val removable: Boolean,
    private val changed: Int, private val defaults: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) =
        GroupRoomDialogsKt.showRoomRow(room, modifier, onRemove, removable, composer, ChangedFlags.update(changed or 1), defaults)
}

class GroupSettingsScaffoldUpdater(private val state: GroupSettingsState, private val modifier: Modifier, private val changed: Int,
    private val defaults: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) =
        GroupRoomDialogsKt.showRoomScaffold(state, modifier, composer, ChangedFlags.update(changed or 1), defaults)
}

/** The hub's rooms row (AnimatedVisibilityLambda's LazyRow): a tile a room (ResetAndDispatch enters it), then the add tile. */
class RowContentLambda(private val state: ChatState4.LoadedState, private val reset: ResultSupplier<Unit>, @Suppress("UNUSED_PARAMETER") expanded: Boolean) :
    (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        scope.items(state.roomTiles, key = { it.roomId }) { tile -> HubRoomTile(tile.name, ResetAndDispatch(reset, state, tile)) }
        scope.item { AddItemContent(reset, state).invoke(this, currentComposer, 0) }
    }
}

/** A room of the hub's row: its name on a tile the size of the add tile. */
@Composable
fun HubRoomTile(name: String, onClick: ResultSupplier<*>) {
    Box(Modifier.size(96.dp).clip(RoundedCornerShape(10.dp)).background(Color(Palette.Surface.toULong())).clickable { onClick.invoke() }.padding(8.dp),
        Alignment.Center) { Text(name, color = Color(Palette.OnSurface.toULong()), maxLines = 2) }
}

object IconHelper {
    @JvmStatic @JvmName("a") @Composable
    fun a(painter: Painter, contentDescription: String?, modifier: Modifier? = null, tint: Color) =
        Icon(painter, contentDescription, modifier ?: Modifier, tint)
}
