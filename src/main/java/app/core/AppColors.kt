// Stands for the app's merged colour constants (invented name), as packed Compose colour values; members added as callers come in.
package app.core

import androidx.compose.ui.graphics.Color

object AppColors {
    /** The share landing's picked chat and its input panel (ShareLandingUiKt). */
    val highlight: Color = Color(0xFF7C5CFF)
    val panelBackground: Color = Color(0xFF2C2C2E)

    @JvmField val surface: Long = Color(0xFF1C1C1E).value.toLong()
    /** IconButtonKt's round button and its icon. */
    @JvmField val circleButtonBackground: Long = Color(0xFF2C2C2E).value.toLong()
    @JvmField val iconTint: Long = Color(0xFFFFFFFF).value.toLong()
    @JvmField val onSurface: Long = Color(0xFFFFFFFF).value.toLong()
    /** The phone screen's resend link. */
    @JvmField val resendCodeColor: Long = Color(0xFF7C5CFF).value.toLong()
    /** Icon tint on the welcome screen's sign-in buttons. */
    /** The lobby's card background (its empty-groups card). */
    @JvmField val cardBackground: Long = Color(0xFF2C2C2E).value.toLong()
    /** The profile sheet's background when the profile has no theme. */
    @JvmField val profileBackground: Long = Color(0xFF1C1C1E).value.toLong()
    /** The profile's action buttons: background and label. */
    @JvmField val defaultContainer: Long = Color(0xFF2C2C2E).value.toLong()
    @JvmField val defaultContent: Long = Color(0xFFFFFFFF).value.toLong()
    /** Icon tint on the welcome screen's sign-in buttons. */
    @JvmField val accent: Long = Color(0xFFFFFFFF).value.toLong()
    /** The chat send button while the draft can't be sent (ChatSendButtonContent). */
    @JvmField val inactive: Long = Color(0xFF48484A).value.toLong()
    /** The mood sheet's background and title. */
    @JvmField val background: Long = Color(0xFF1C1C1E).value.toLong()
    @JvmField val text: Long = Color(0xFFFFFFFF).value.toLong()
    // The template picker: its background, the three choices' pills, the cards' texts.
    @JvmField val base: Long = Color(0xFF000000).value.toLong()
    @JvmField val buildYourOwnPill: Long = Color(0xFF7C5CFF).value.toLong()
    @JvmField val beginnersPill: Long = Color(0xFF34C759).value.toLong()
    @JvmField val surprisePill: Long = Color(0xFFFF9F0A).value.toLong()
    @JvmField val titleText: Long = Color(0xFFFFFFFF).value.toLong()
    @JvmField val subtitleText: Long = Color(0xFF8E8E93).value.toLong()
    /** The lobby boids selector's pulse on the selected button (from one to the other and back). */
    val SelectorPulseStart: Color = Color(0x33FFFFFF)
    val SelectorPulseEnd: Color = Color(0x66FFFFFF)
    /** The video viewer: its spinner, the mute and play buttons, the scrim under the seek bar and the seek bar. */
    val Progress: Color = Color(0xFFFFFFFF)
    val ProgressTrack: Color = Color(0x33FFFFFF)
    val MuteButton: Color = Color(0x66000000)
    val PlayButton: Color = Color(0x66000000)
    val Scrim: Color = Color(0xCC000000)
    val SeekBar: Color = Color(0xFFFFFFFF)
    /** The emoji picker: its background, the search field's and the tab row's panel, the selected tab and the other tabs' icons. */
    @JvmField val backgroundColor: Long = Color(0xFF1C1C1E).value.toLong()
    @JvmField val panelColor: Long = Color(0xFF2C2C2E).value.toLong()
    @JvmField val selectedColor: Long = Color(0xFFFFFFFF).value.toLong()
    @JvmField val iconColor: Long = Color(0xFF8E8E93).value.toLong()
    // GroupSettingsScreen2's action row: label, icon tint, the delete row's tint, the spinner.
    @JvmField val defaultText: Long = Color(0xFFFFFFFF).value.toLong()
    @JvmField val defaultTint: Long = Color(0xFFFFFFFF).value.toLong()
    @JvmField val destructive: Long = Color(0xFFFF453A).value.toLong()
    @JvmField val progress: Long = Color(0xFFFFFFFF).value.toLong()
    // The members sheet's invite buttons (InviteSectionsKt): share in the accent, call in green, white labels.
    @JvmField val shareButtonColor: Long = Color(0xFF7C5CFF).value.toLong()
    @JvmField val callButtonColor: Long = Color(0xFF34C759).value.toLong()
    @JvmField val buttonLabelColor: Long = Color(0xFFFFFFFF).value.toLong()
    // The call sheet's call button (CallFriendRow): idle, calling, failed, and its label.
    val CallIdle: Color = Color(0xFF34C759)
    val Calling: Color = Color(0xFF7C5CFF)
    val CallFailed: Color = Color(0xFFFF3B30)
    val OnCallButton: Color = Color(0xFFFFFFFF)
}
