// Where AvatarBackgroundLayouts.AvatarLayout places its measured slots (written from its caller): the background
// across the header from the top, the top bar over it, the avatar centred below the top bar (a quarter of it under
// the bar) after the top padding, and the content under the header.
package app.core

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.SubcomposeMeasureScope
import androidx.compose.ui.unit.Constraints as ComposeConstraints

class AvatarLayoutPlacement(
    private val backgroundPlaceables: List<Placeable>,
    private val contentPlaceables: List<Placeable>,
    private val avatarSize: Long,
    private val constraints: Long,
    private val headerHeight: Int,
    private val scope: SubcomposeMeasureScope,
    private val avatarOverlap: Int,
    private val avatarPlaceables: List<Placeable>,
    private val topBarPlaceables: List<Placeable>,
    private val padding: PaddingValues,
) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(placement: Placeable.PlacementScope) = with(placement) {
        backgroundPlaceables.forEach { it.place(0, 0) }
        val topBarHeight = topBarPlaceables.maxOfOrNull { it.height } ?: 0
        topBarPlaceables.forEach { it.place(0, 0) }
        val width = ComposeConstraints(constraints).maxWidth
        val avatarWidth = (avatarSize shr 32).toInt()
        val avatarTop = (if (topBarHeight != 0) topBarHeight - avatarOverlap else 0) + with(scope) { padding.calculateTopPadding().roundToPx() }
        avatarPlaceables.forEach { it.place((width - avatarWidth) / 2, avatarTop) }
        contentPlaceables.forEach { it.place(0, headerHeight) }
    }
}
