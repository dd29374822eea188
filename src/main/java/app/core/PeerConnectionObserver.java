/*
 * Turns WebRTC peer-connection callbacks into PeerConnectionEvent values on a coroutine channel,
 * tagging most of them with this observer's StatsPublisher role. Data channels, ICE candidates and
 * renegotiation requests are forwarded on every call. ICE connection and gathering changes are
 * forwarded only on DISCONNECTED and COMPLETE, and tracks only for receive-only transceivers when
 * the role is SUBSCRIBER. Every other callback is only logged or passed to the interface default.
 * Events are enqueued with offer, which does not suspend the calling WebRTC thread.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.channels.Channel;
import org.webrtc.CandidatePairChangeEvent;
import org.webrtc.DataChannel;
import org.webrtc.IceCandidate;
import org.webrtc.IceCandidateErrorEvent;
import org.webrtc.MediaStream;
import org.webrtc.PeerConnection;
import org.webrtc.RtpReceiver;
import org.webrtc.RtpTransceiver;

public final class PeerConnectionObserver implements PeerConnection.Observer {
    /**
     * This class only writes to the channel; a consumer elsewhere reads from it.
     */
    public final Channel<PeerConnectionEvent> eventChannel;
    /**
     * Copied into candidate, ICE and renegotiation events, and checked in onTrack so that only the
     * SUBSCRIBER side reports incoming tracks.
     */
    public final StatsPublisher role;

    public static final class LogHolder {
        /**
         * Sets the tag on the shared Logger2 instance on every call and returns that same
         * instance, so each log line here goes out under this tag.
         */
        public static final Logger2.Delegate logger() {
            Logger2.Delegate logger = Logger2.instance;
            logger.tag("PeerConnectionObserver");
            return logger;
        }
    }

    @Override
    public final void onAddStream(MediaStream stream) {
        Intrinsics.checkNotNullParameter(stream, "stream");
        LogHolder.logger().log(("onAddStream: " + stream.getId()));
    }

    /**
     * This override and the others that only call the interface default add no behavior of their
     * own.
     */
    @Override
    public final void onAddTrack(RtpReceiver receiver, MediaStream[] mediaStreams) {
        PeerConnection.Observer.super.onAddTrack(receiver, mediaStreams);
    }

    @Override
    public final void onConnectionChange(PeerConnection.PeerConnectionState newState) {
        PeerConnection.Observer.super.onConnectionChange(newState);
    }

    @Override
    public final void onDataChannel(DataChannel dc) {
        Intrinsics.checkNotNullParameter(dc, "dc");
        // DataChannelEvent carries only the channel, with no role.
        PeerConnectionEvent.DataChannelEvent event = new PeerConnectionEvent.DataChannelEvent(dc);
        this.eventChannel.offer(event);
    }

    @Override
    public final void onIceCandidate(IceCandidate candidate) {
        Intrinsics.checkNotNullParameter(candidate, "candidate");
        // Each local candidate is forwarded as soon as it is reported, tagged with this
        // connection's role.
        PeerConnectionEvent.IceCandidateEvent event = new PeerConnectionEvent.IceCandidateEvent(candidate, this.role);
        this.eventChannel.offer(event);
    }

    @Override
    public final void onIceCandidateError(IceCandidateErrorEvent event) {
        PeerConnection.Observer.super.onIceCandidateError(event);
    }

    @Override
    public final void onIceCandidatesRemoved(IceCandidate[] candidates) {
        Intrinsics.checkNotNullParameter(candidates, "candidates");
        LogHolder.logger().log("onIceCandidatesRemoved: " + candidates);
    }

    @Override
    public final void onIceConnectionChange(PeerConnection.IceConnectionState newState) {
        Intrinsics.checkNotNullParameter(newState, "newState");
        Logger2.Delegate logger = LogHolder.logger();
        StatsPublisher currentRole = this.role;
        logger.log("IceConnectionState " + currentRole + ": " + newState);
        // Only DISCONNECTED produces an event; NEW, CHECKING, CONNECTED, COMPLETED, FAILED and
        // CLOSED are only logged.
        if (newState == PeerConnection.IceConnectionState.DISCONNECTED) {
            PeerConnectionEvent.IceDisconnectedEvent event = new PeerConnectionEvent.IceDisconnectedEvent(currentRole);
            this.eventChannel.offer(event);
        }
    }

    @Override
    public final void onIceConnectionReceivingChange(boolean receiving) {
        LogHolder.logger().log("IceConnectionReceiving changed to " + receiving);
    }

    @Override
    public final void onIceGatheringChange(PeerConnection.IceGatheringState newState) {
        Intrinsics.checkNotNullParameter(newState, "newState");
        LogHolder.logger().log("IceGatheringState: " + newState);
        // The consumer learns that gathering has finished only through this event; NEW and
        // GATHERING are only logged.
        if (newState == PeerConnection.IceGatheringState.COMPLETE) {
            PeerConnectionEvent.IceGatheringCompleteEvent event = new PeerConnectionEvent.IceGatheringCompleteEvent(this.role);
            this.eventChannel.offer(event);
        }
    }

    @Override
    public final void onRemoveStream(MediaStream stream) {
        Intrinsics.checkNotNullParameter(stream, "stream");
        LogHolder.logger().log(("onRemoveStream: " + stream.getId()));
    }

    @Override
    public final void onRemoveTrack(RtpReceiver receiver) {
        PeerConnection.Observer.super.onRemoveTrack(receiver);
    }

    @Override
    public final void onRenegotiationNeeded() {
        Logger2.Delegate logger = LogHolder.logger();
        StatsPublisher currentRole = this.role;
        logger.log("onRenegotiationNeeded: " + currentRole);

        // Emitted on every call, whatever the current signaling state.
        PeerConnectionEvent.RenegotiationNeededEvent event = new PeerConnectionEvent.RenegotiationNeededEvent(currentRole);
        this.eventChannel.offer(event);
    }

    @Override
    public final void onSelectedCandidatePairChanged(CandidatePairChangeEvent event) {
        PeerConnection.Observer.super.onSelectedCandidatePairChanged(event);
    }

    @Override
    public final void onSignalingChange(PeerConnection.SignalingState newState) {
        Intrinsics.checkNotNullParameter(newState, "newState");
        LogHolder.logger().log("SignalingState: " + newState);
    }

    @Override
    public final void onStandardizedIceConnectionChange(PeerConnection.IceConnectionState newState) {
        PeerConnection.Observer.super.onStandardizedIceConnectionChange(newState);
    }

    @Override
    public final void onTrack(RtpTransceiver transceiver) {
        Intrinsics.checkNotNullParameter(transceiver, "transceiver");
        LogHolder.logger().log(("onTrack: " + transceiver.getMid()));
        // Example: a RECV_ONLY transceiver on a SUBSCRIBER emits a TrackEvent with its mid and
        // receiver. The same transceiver under another role, or a SEND_RECV one on a SUBSCRIBER,
        // is only logged.
        if (transceiver.getDirection() == RtpTransceiver.RtpTransceiverDirection.RECV_ONLY && this.role == StatsPublisher.SUBSCRIBER) {
            PeerConnectionEvent.TrackEvent event = new PeerConnectionEvent.TrackEvent(transceiver.getMid(), transceiver.getReceiver());
            this.eventChannel.offer(event);
        }

    }

    /**
     * The raw Channel is stored as the typed eventChannel field. Only the channel is null-checked,
     * so role may be null.
     */
    public PeerConnectionObserver(Channel peerConnectionEvents, StatsPublisher role) {
        Intrinsics.checkNotNullParameter(peerConnectionEvents, "peerConnectionEvents");
        this.eventChannel = peerConnectionEvents;
        this.role = role;
    }
}
