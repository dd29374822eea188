/*
 * Maps three flags to a mic toggle state. The result is Disabled unless both the overlay and
 * permission flags are true. Otherwise it is On or Off, following the microphone flag.
 */
package app.core

import fm.here.ui.features.room.overlay.MicToggleState

internal class OverlayModeSupplier(
    private val overlayEnabled: MutableValue<Boolean>,
    private val microphoneEnabled: MutableValue<Boolean>,
    private val permissionReady: ValueHolder<Boolean>
) : ResultSupplier {
    override fun compute(): MicToggleState {
        return if (this.overlayEnabled.value && this.permissionReady.value) {
            if (!this.microphoneEnabled.value) MicToggleState.Off else MicToggleState.On
        } else {
            MicToggleState.Disabled
        }
    }
}
