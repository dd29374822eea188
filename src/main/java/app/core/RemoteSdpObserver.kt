package app.core

import kotlinx.coroutines.channels.Channel
import org.webrtc.PeerConnection
import org.webrtc.SdpObserver
import org.webrtc.SessionDescription

/**
 * The subscriber connection's description observer (PeerConnectionClient.createSubscriber makes it): the answer it
 * creates is set as the local description, and once set it is reported as the subscriber's description to send.
 */
class RemoteSdpObserver(
    private val peerConnection: PeerConnection,
    private val events: Channel<PeerConnectionEvent>,
) : SdpObserver {
    private var pending = false

    override fun onCreateSuccess(sdp: SessionDescription) {
        pending = true
        peerConnection.setLocalDescription(this, sdp)
    }

    override fun onSetSuccess() {
        if (pending) {
            pending = false
            events.trySend(PeerConnectionEvent.LocalDescriptionReady(peerConnection.localDescription, StatsPublisher.SUBSCRIBER))
        }
    }

    override fun onCreateFailure(error: String) {
        events.trySend(PeerConnectionEvent.Failure("Create SUBSCRIBER SDP error: $error"))
    }

    override fun onSetFailure(error: String) {
        events.trySend(PeerConnectionEvent.Failure("Set SUBSCRIBER SDP error: $error"))
    }
}
