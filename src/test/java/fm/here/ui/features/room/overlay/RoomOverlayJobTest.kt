package fm.here.ui.features.room.overlay

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.performScrollTo
import android.app.Application
import androidx.compose.runtime.snapshots.SnapshotStateMap
import app.core.BoardLimits
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import app.core.CanvasAction
import app.core.ConnectionQuality
import app.core.RoomTopBarState
import kotlinx.collections.immutable.persistentListOf
import app.core.LayerStateStore
import kotlinx.collections.immutable.persistentMapOf
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.robolectric.annotation.Config
import app.core.CanvasElementManager
import app.core.CanvasViewport
import app.core.ChatOverlay
import app.core.FocusController
import app.core.HeadHandsState
import app.core.SelectionToolHandler
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RoomOverlayJobTest {
    @get:Rule val compose = createComposeRule()

    private val sent = mutableListOf<CanvasAction>()

    private fun overlay(toolsOpen: Boolean): RoomOverlayState {
        val elements = CanvasElementManager(CoroutineScope(Dispatchers.Unconfined), SnapshotStateMap<Any, Any>(), SnapshotStateMap<Any, Any>(), BoardLimits.EMPTY, "me", {})
        val viewport = CanvasViewport()
        val hands = HeadHandsState(elements, SnapshotStateMap<Any, Any>(), {}, persistentMapOf<Any, Any>(), viewport, "me")
        val layers = LayerStateStore(SnapshotStateMap<Any, Any>(), SnapshotStateMap<Any, Any>(), {}, true, true)
        val tools = SelectionToolHandler(layers, elements, hands, viewport, "me", mutableStateOf<ChatOverlay?>(null))
        val focus = FocusController(mutableStateOf(FocusController.SelectionState.NoSelection.INSTANCE), { true }, { true }, {})
        return RoomOverlayState(elements, viewport, hands, focus, tools, { sent += it }, RoomOverlayState.Snapshot(toolsOpen, false))
    }

    /** Job 16/41: the room overlay (RoomOverlayKt, as the room renderer draws it) with its tools open: the bar's Emoji
     *  and GIF buttons send the actions that open those pickers, its chat button the room's chat (its feed). */
    @Test
    fun bottomBarButtonsOpenThePickers() {
        val overlay = overlay(toolsOpen = true)
        val topBar = RoomTopBarState(ConnectionQuality.GOOD, persistentListOf(), 0)
        compose.setContent {
            RoomOverlayKt.RoomOverlay(overlay, app.core.RoomOverlayState("me"), topBar, { sent += it }, Modifier, currentComposer, 0, 16)
        }
        compose.onNodeWithText("Emoji").performClick()
        compose.onNodeWithText("GIF").performClick()
        compose.onNodeWithContentDescription("Chat").performClick()
        assertEquals(listOf(CanvasAction.OpenEmojiPicker.INSTANCE, CanvasAction.OpenGifPicker.INSTANCE, CanvasAction.FocusRoomFeed.INSTANCE), sent)
    }

    /** The room's top bar (the first commit's ScreenShareControlsKt, drawn by the overlay): back, the members avatar,
     *  Share and the chats button send GoBack, OpenMembersDrawer, ToggleScreenshare and OnChatClick to the room. */
    @Test
    fun topBarButtonsSendTheirActions() {
        val topBar = RoomTopBarState(ConnectionQuality.GOOD, persistentListOf(), 2)
        compose.setContent {
            RoomOverlayKt.RoomOverlay(overlay(toolsOpen = false), app.core.RoomOverlayState("me"), topBar, { sent += it }, Modifier, currentComposer, 0, 16)
        }
        listOf("Back", "Members", "Chats").forEach { compose.onNodeWithContentDescription(it).performClick() }
        compose.onNodeWithText("Share").performClick()
        assertEquals(listOf(CanvasAction.GoBack.INSTANCE, CanvasAction.OpenMembersDrawer.INSTANCE, CanvasAction.OnChatClick.INSTANCE,
            CanvasAction.ToggleScreenshare.INSTANCE), sent)
    }

    /** The overlay's indicators: a poor connection's bubble, and the lock shown where a locked element was touched,
     *  fading out within the second (showLock). */
    @Test
    fun networkBubbleAndLock() {
        val overlay = overlay(toolsOpen = false)
        val topBar = RoomTopBarState(ConnectionQuality.POOR, persistentListOf(), 0)
        compose.mainClock.autoAdvance = false
        compose.setContent {
            LaunchedEffect(Unit) { overlay.showLock(Offset(100f, 200f)) }
            RoomOverlayKt.RoomOverlay(overlay, app.core.RoomOverlayState("me"), topBar, { sent += it }, Modifier, currentComposer, 0, 16)
        }
        compose.mainClock.advanceTimeBy(100)
        compose.onNodeWithText("Hang on, your connection is poor").assertExists()
        compose.onNodeWithTag("lock").assertExists()
        compose.mainClock.advanceTimeBy(1500)
        compose.onNodeWithTag("lock").assertDoesNotExist()
    }

    /** The draw tool switches the bar to the palette (RoomBottomBarContent by currentMode); a swatch picks its colour. */
    @Test
    fun drawToolShowsThePalette() {
        val overlay = overlay(toolsOpen = true)
        compose.setContent { RoomBottomBar(overlay, WindowInsets(0), { sent += it }) }
        compose.onNodeWithText("Draw").performScrollTo().performClick()
        compose.waitForIdle()
        assertEquals(RoomOverlayState.ToolMode.DrawTools, overlay.currentMode.value)
        assertEquals(ChatOverlay.DrawColor(overlay.palette.last().value), overlay.tools.getState())
    }

    /** Reactions mode: a reaction's joystick button sends it on a tap, and aimed while held and pushed (EmojiButtonKt
     *  through JoystickToolIndicatorNode and JoystickState). */
    @Test
    fun reactionButtonSendsTheReaction() {
        val overlay = overlay(toolsOpen = true)
        @Suppress("UNCHECKED_CAST")
        (overlay.history as MutableList<Any>).add("\uD83D\uDD25")
        overlay.selectTool(ChatOverlay.ReactionsMarker.INSTANCE)
        compose.setContent { RoomBottomBar(overlay, WindowInsets(0), { sent += it }) }
        compose.onNodeWithText("\uD83D\uDD25").performClick()
        compose.waitForIdle()
        assertEquals(listOf(CanvasAction.SendReaction("\uD83D\uDD25", false)), sent)

        // Held past the long press and pushed right: each tick aims the reaction along the stick, its length held to 48 dp.
        sent.clear()
        compose.mainClock.autoAdvance = false
        compose.onNodeWithText("\uD83D\uDD25").performTouchInput { down(center) }
        compose.mainClock.advanceTimeBy(700)
        compose.onNodeWithText("\uD83D\uDD25").performTouchInput { moveBy(Offset(400f, 0f)) }
        compose.mainClock.advanceTimeBy(250)
        compose.onNodeWithText("\uD83D\uDD25").performTouchInput { up() }
        compose.mainClock.autoAdvance = true
        compose.waitForIdle()
        assertEquals(CanvasAction.SendReactionDirected("\uD83D\uDD25", 0, 48f), sent.last())
        assertTrue(sent.none { it is CanvasAction.SendReaction })
    }
}
