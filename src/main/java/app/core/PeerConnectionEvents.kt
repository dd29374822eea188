package app.core

import org.webrtc.DataChannel
import org.webrtc.IceCandidate
import org.webrtc.RtpReceiver
import org.webrtc.SessionDescription

/** Which of the call's peer connections an event is about. */
enum class StatsPublisher { PUBLISHER, SUBSCRIBER, SCREEN_PUBLISHER }

/** What the peer connections' observers report (PeerConnectionObserver, LocalSdpObserver). */
sealed class PeerConnectionEvent {
    class DataChannelEvent(@JvmField val dataChannel: DataChannel) : PeerConnectionEvent()

    /** A channel the client itself opened (PeerConnectionClient's CallEvent.DataChannelCreated). */
    class DataChannelCreated(@JvmField val dataChannel: DataChannel) : PeerConnectionEvent()

    class IceCandidateEvent(@JvmField val candidate: IceCandidate, @JvmField val role: StatsPublisher) : PeerConnectionEvent()

    class IceDisconnectedEvent(@JvmField val role: StatsPublisher) : PeerConnectionEvent()

    class IceGatheringCompleteEvent(@JvmField val role: StatsPublisher) : PeerConnectionEvent()

    class RenegotiationNeededEvent(@JvmField val role: StatsPublisher) : PeerConnectionEvent()

    data class TrackEvent(@JvmField val mid: String, @JvmField val receiver: RtpReceiver) : PeerConnectionEvent()

    class Failure(@JvmField val message: String) : PeerConnectionEvent()

    /** A connection's own description is set: for a publisher, the offer to send. */
    class LocalDescriptionReady(@JvmField val sdp: SessionDescription, @JvmField val role: StatsPublisher) : PeerConnectionEvent()
}
