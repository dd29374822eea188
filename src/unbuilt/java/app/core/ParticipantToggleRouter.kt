/*
 * Adapts a Boolean callback into RoomWebRtcPresenter.toggleMicrophone. It passes the stored
 * microphone flag, camera item, presenter and scope along with the received value.
 */
package app.core

import kotlinx.coroutines.CoroutineScope

internal class ParticipantToggleRouter(
    private val microphoneEnabled: MutableValue<Boolean>,
    private val cameraItem: ValueHolder<BoardItem.CameraBoardItem?>,
    private val presenter: RoomWebRtcPresenter,
    private val coroutineScope: CoroutineScope,
) : Function1<Boolean, Unit> {
    override fun invoke(enabled: Boolean) {
        RoomWebRtcPresenter.toggleMicrophone(
            microphoneEnabled,
            cameraItem,
            presenter,
            coroutineScope,
            enabled)
    }
}
