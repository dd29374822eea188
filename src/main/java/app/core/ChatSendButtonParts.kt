// Names ChatSendButtonContent (the chat input's send button) reads, written from that caller: the clickable's role box,
// the composed inspector default, the cached arrow icon and its builder, and the tint filter pieces (Image's ColorFilter).
package app.core

import android.graphics.BlendModeColorFilter
import android.graphics.PorterDuff
import androidx.annotation.RequiresApi
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.asComposeColorFilter
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.platform.InspectorInfo
import androidx.compose.ui.platform.NoInspectorInfo
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp

/** Role by its number (Role's own constructor is private): 0 Button, 1 Checkbox, 2 Switch, 3 RadioButton, 4 Tab, 5 Image. */
class RoleValue(@JvmField val value: Int) {
    val role: Role get() = listOf(Role.Button, Role.Checkbox, Role.Switch, Role.RadioButton, Role.Tab, Role.Image)[value]
}

object InspectorInfos {
    @JvmField val none: InspectorInfo.() -> Unit = NoInspectorInfo
}

/** The send button's arrow, built once. */
object ArrowUpwardCache {
    @JvmField var icon: ImageVector? = null
}

object VectorDefaults {
    /** PathFillType.NonZero. */
    @JvmField val fillType: Int = 0
}

/** A solid fill from a packed colour. */
class SolidColorPainter(color: Long) {
    @JvmField val brush = SolidColor(Color(color.toULong()))
}

class VectorIcon private constructor() {
    /** ImageVector.Builder(name, width, height, viewportWidth, viewportHeight, tint, tintBlendMode, autoMirror)$default (dp values). */
    class Builder(name: String, width: Float, height: Float, viewportWidth: Float, viewportHeight: Float, tint: Long, tintBlendMode: Int,
        autoMirror: Boolean, mask: Int) {
        private val builder = ImageVector.Builder(name, width.dp, height.dp, viewportWidth, viewportHeight,
            if (mask and 32 != 0) Color.Unspecified else Color(tint.toULong()),
            if (mask and 64 != 0) BlendMode.SrcIn else BlendModes.of(tintBlendMode), if (mask and 128 != 0) false else autoMirror)

        fun build(): ImageVector = builder.build()

        companion object {
            @JvmStatic
            fun addPath(builder: Builder, nodes: List<PathNode>, fill: SolidColorPainter) {
                builder.builder.addPath(nodes, fill = fill.brush)
            }
        }
    }
}

/** The platform filter for a Compose blend mode number (5 = SrcIn) on API 29+. */
object BlendFilterFactory {
    @RequiresApi(29)
    fun create(color: Long, mode: Int): android.graphics.ColorFilter =
        BlendModeColorFilter(ColorConversions.toArgb(color), if (mode == 5) android.graphics.BlendMode.SRC_IN else android.graphics.BlendMode.SRC_OVER)
}

object ColorConversions {
    @JvmStatic fun toArgb(color: Long): Int = Color(color.toULong()).toArgb()
}

object BlendModes {
    @JvmStatic fun toPorterDuffMode(mode: Int): PorterDuff.Mode = if (mode == 5) PorterDuff.Mode.SRC_IN else PorterDuff.Mode.SRC_OVER

    @JvmStatic fun of(mode: Int): BlendMode = if (mode == 5) BlendMode.SrcIn else BlendMode.SrcOver
}

/** Image's tint: the colour and mode travel with the platform filter built for them. */
class BlendTintFilter(@JvmField val color: Long, @JvmField val mode: Int, platformFilter: android.graphics.ColorFilter) {
    @JvmField val filter: ColorFilter = platformFilter.asComposeColorFilter()
}
