package fm.here.ui.features.room.overlay

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import android.app.Application
import androidx.compose.runtime.snapshots.SnapshotStateMap
import app.core.BoardLimits
import app.core.CanvasAction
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

    /** Job 16/41: the bar's tools are open; its Emoji and GIF buttons send the actions that open those pickers. */
    @Test
    fun bottomBarButtonsOpenThePickers() {
        val overlay = overlay(toolsOpen = true)
        compose.setContent { RoomBottomBar(overlay, PaddingValues(), { sent += it }) }
        compose.onNodeWithText("Emoji").performClick()
        compose.onNodeWithText("GIF").performClick()
        assertEquals(listOf(CanvasAction.OpenEmojiPicker.INSTANCE, CanvasAction.OpenGifPicker.INSTANCE), sent)
    }

    /** The draw tool switches the bar to the palette (RoomBottomBarContent by currentMode); a swatch picks its colour. */
    @Test
    fun drawToolShowsThePalette() {
        val overlay = overlay(toolsOpen = true)
        compose.setContent { RoomBottomBar(overlay, PaddingValues(), { sent += it }) }
        compose.onNodeWithText("Draw").performScrollTo().performClick()
        compose.waitForIdle()
        assertEquals(RoomOverlayState.ToolMode.DrawTools, overlay.currentMode.value)
        assertEquals(ChatOverlay.DrawColor(overlay.palette.last().value), overlay.tools.getState())
    }
}
