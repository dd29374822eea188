/*
 * Holds a room overlay's UI state: visibility flags restored from a parcelable Snapshot, an
 * editable color palette, a fading lock marker and the current tool. selectTool is the write path
 * for tools, reconciling DrawColor choices with the palette before setting the tools callback.
 * currentMode derives the mode to show, checking the focus selection before the tools value.
 * showLock moves the marker and fades its alpha out.
 */
package fm.here.ui.features.room.overlay

import androidx.compose.ui.geometry.Offset as t93
import android.os.Parcelable
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import app.core.BoardItem
import app.core.CanvasAction
import app.core.CanvasElementManager
import app.core.ChatOverlay
import app.core.ColorValue as Color2
import app.core.ColorPalettes
import app.core.Easings
import app.core.FocusController
import app.core.HeadHandsState
import app.core.StateCallback
import app.core.boardItem
import app.core.value
import app.core.setValue
import app.core.ElementId
import app.core.ViewportTransform
import kotlinx.parcelize.Parcelize

class RoomOverlayState(
	val elements: CanvasElementManager,
	val viewport: ViewportTransform,
	val headHands: HeadHandsState,
	val selection: FocusController,
	val tools: StateCallback<ChatOverlay>,
	val send: (CanvasAction) -> Unit,
	snapshot: Snapshot
) {
	@JvmField val toolsVisible = mutableStateOf(snapshot.toolsEnabled)
	@JvmField val handsVisible = mutableStateOf(snapshot.handsEnabled)

	val lockAlpha = Animatable(0f)
	val lockPosition = mutableStateOf(t93.Zero)

	@JvmField val history = mutableStateListOf<ChatOverlay>()

	sealed interface ToolMode {
		data object Default : ToolMode
		data class ElementTools(val roomElementId: String, val canElementBeDeleted: Boolean) : ToolMode
		data object HeadHands : ToolMode
		data object DrawTools : ToolMode
		data object Reactions : ToolMode
	}

	@JvmField var ready = true

	@JvmField val mode = mutableStateOf<VideoState>(VideoState.Disabled.INSTANCE)
	@JvmField val selectedTool = mutableStateOf<MicToggleState>(MicToggleState.Disabled.instance)
	@JvmField val pageIndex = mutableIntStateOf(0)

	val palette = mutableStateListOf<Color2>().apply { addAll(ColorPalettes.defaultColors) }

	fun selectTool(tool: ChatOverlay) {
		var result = tool

		if (result is ChatOverlay.DrawColor) {
			var color = result.color
			// Transparent falls back to the last palette entry, so a palette of [A, B, C] resolves
			// to C.
			if (color == Color2.Transparent) {
				color = this.palette.last().value
			}

			// A color missing from the palette takes the slot of the currently selected color, or the first slot.
			if (!this.palette.contains(Color2(color))) {
				val selectedColor = (this.tools.value as? ChatOverlay.DrawColor)?.color?.let { Color2(it) }
				// With palette [A, B, C], B selected and new color D, the palette becomes [A, D,
				// C]; with no DrawColor selected, indexOf(null) is -1 and it becomes [D, B, C].
				val index = this.palette.indexOf(selectedColor).takeIf { it >= 0 } ?: 0
				this.palette[index] = Color2(color)
			}

			// The tool is rebuilt so a Transparent choice is stored as the resolved color.
			result = ChatOverlay.DrawColor(color)
		}
		this.tools.setValue(result)
	}

	/**
	 * An active selection wins over any tool, so a selected element shows ElementTools even while
	 * a drawing tool is set; camera and screen-share items are marked as not deletable.
	 */
	val currentMode = derivedStateOf<ToolMode> {
		if (selection.getState() is FocusController.SelectionState.Selection) {
			val selectedElementState = elements.getElementState((selection.selectedId.value as ElementId?)?.value)
			if (selectedElementState != null) {
				ToolMode.ElementTools(
					roomElementId = selectedElementState.boardItem.id,
					canElementBeDeleted = selectedElementState.boardItem !is BoardItem.CameraBoardItem &&
							selectedElementState.boardItem !is BoardItem.ScreenShareBoardItem
				)
			} else {
				// A Selection with no matching element state logs a warning and falls back to
				// Default.
				timber.log.Timber.tag("RoomOverlayState")
				timber.log.Timber.w("selectedElementState is null while selection.mode is Select")
				ToolMode.Default
			}
		} else {
			when (tools.value) {
				null -> ToolMode.Default
				is ChatOverlay.HeadHandAction -> ToolMode.HeadHands
				is ChatOverlay.DrawColor -> ToolMode.DrawTools
				is ChatOverlay.ReactionsMarker -> ToolMode.Reactions
				else -> ToolMode.Default
			}
		}
	}

	/**
	 * Parcelable values this state is created from.
	 */
	@Parcelize
	class Snapshot(
		val toolsEnabled: Boolean,
		val handsEnabled: Boolean
	) : Parcelable {
		/**
		 * The no-argument form starts with tools and hands both hidden.
		 */
		constructor() : this(false, false)
	}

	/**
	 * Snapping to 1 first restarts the fade from fully visible even if an earlier fade is midway;
	 * the call returns once the 1000 ms ease-out reaches 0.
	 */
	suspend fun showLock(position: t93) {
		lockPosition.value = position

		lockAlpha.snapTo(1f)
		lockAlpha.animateTo(
			0f,
			tween(
				durationMillis = 1000,
				easing = Easings.easeOut
			)
		)
	}
}
