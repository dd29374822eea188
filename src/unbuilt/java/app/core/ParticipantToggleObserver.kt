/*
 * Adapts a Boolean callback into RoomWebRtcPresenter.toggleCamera. It passes the stored camera
 * flag, camera item, presenter and scope along with the received value.
 */
package app.core

import kotlinx.coroutines.CoroutineScope

internal class ParticipantToggleObserver(
    private val cameraEnabled: MutableValue<Boolean>,
    private val cameraItem: ValueHolder<BoardItem.CameraBoardItem?>,
    private val presenter: RoomWebRtcPresenter,
    private val coroutineScope: CoroutineScope,
) : Function1<Boolean, Unit> {
    override fun invoke(enabled: Boolean) {
        RoomWebRtcPresenter.toggleCamera(
            cameraEnabled,
            cameraItem,
            presenter,
            coroutineScope,
            enabled
        )
    }
}
