// The profile's colour palette (obfuscated name nt1; written from its caller ProfileButtonsContent: the accept-request
// button's colours), as packed Compose colour values.
@file:Suppress("ClassName")

package app.core

import androidx.compose.ui.graphics.Color

object nt1 {
    /** The accept-request button's background. */
    @JvmField val v: Long = Color(0xFFFFFFFF).value.toLong()
    /** The accept-request button's label and icon. */
    @JvmField val t: Long = Color(0xFF000000).value.toLong()
    /** The room bouncer's accent: the Ask to Join button. */
    @JvmField val a: Long = Palette.Accent
    /** The bouncer's error card. */
    @JvmField val b: Long = Palette.Surface
    /** The error card's Got it button. */
    @JvmField val x: Long = Palette.Accent
    /** The members screen's content colour (on its white, nt1.v). */
    @JvmField val w: Long = Color(0xFF000000).value.toLong()
    /** The group settings' divider and unselected font border (GroupSettingsKt). */
    @JvmField val y: Long = Color(0xFFE0E0E0).value.toLong()
    /** The group settings' Give feedback label and the selected font's chip. */
    @JvmField val c: Long = Color(0xFFFFFFFF).value.toLong()
    /** The group settings' secondary lines (member names, room count). */
    @JvmField val C: Long = Color(0xFF757575).value.toLong()
}
