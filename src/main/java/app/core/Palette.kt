package app.core

import androidx.compose.ui.graphics.Color

/** The app's colours, as packed Compose colour values. */
object Palette {
    @JvmField val Accent: Long = Color(0xFF7C5CFF).value.toLong()
    @JvmField val background: Long = Color(0xFF000000).value.toLong()
    @JvmField val Surface: Long = Color(0xFF1C1C1E).value.toLong()
    @JvmField val OnSurface: Long = Color(0xFFFFFFFF).value.toLong()
    @JvmField val onSurface: Long = OnSurface
    @JvmField val onSurfaceVariant: Long = Color(0xFFB0B0B8).value.toLong()
    @JvmField val disabledElements: Long = Color(0xFF8E8E93).value.toLong()
    @JvmField val statusBar: Long = Color(0xFF000000).value.toLong()
    @JvmField val SHADE: Long = Color(0xFF000000).value.toLong()
    @JvmField val ACCENT: Long = Accent
    @JvmField val GLOW: Long = Color(0xFFFFFFFF).value.toLong()
    @JvmField val Outline: Long = Color(0xFF3A3A3C).value.toLong()
    @JvmField val Default: Long = Surface
    @JvmField val Secondary: Long = onSurfaceVariant
    @JvmField val Scrim: Long = Color(0xFF000000).value.toLong()
    @JvmField val PANEL: Long = Color(0xFF2C2C2E).value.toLong()
    /** The room menu's divider and its footer's background (RoomMuteMenuContent). */
    @JvmField val DIVIDER: Long = Outline
    @JvmField val MENU_BACKGROUND: Long = PANEL
    /** A chat video's mute button (VideoPlayer2): its circle, its icon, and the buffering ring. */
    @JvmField val buttonBackground: Long = Color(0x99000000).value.toLong()
    @JvmField val iconTint: Long = Color(0xFFFFFFFF).value.toLong()
    @JvmField val indicatorColor: Long = Color(0xFFFFFFFF).value.toLong()
    @JvmField val indicatorTrack: Long = Color(0x33FFFFFF).value.toLong()
    /** The room overlay: the emoji button, the hand tools' ring, and the mic/video toggles (disabled, off, on). */
    @JvmField val emojiColor: Long = Color(0xFF2C2C2E).value.toLong()
    @JvmField val toolColor: Long = Color(0xFFFFFFFF).value.toLong()
    @JvmField val disabledBackground: Long = Color(0xFF3A3A3C).value.toLong()
    @JvmField val offBackground: Long = Color(0xFFFF3B30).value.toLong()
    @JvmField val goodNetworkBackground: Long = Color(0xFF34C759).value.toLong()
    @JvmField val weakNetworkBackground: Long = Color(0xFFFF9500).value.toLong()
    @JvmField val disabledColor: Long = disabledBackground
    @JvmField val offColor: Long = offBackground
    @JvmField val onColor: Long = goodNetworkBackground

    /** [color] with its alpha set to [alpha]. */
    @JvmStatic fun withAlpha(color: Long, alpha: Float): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()
}
