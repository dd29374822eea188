// Stand-in for org.webrtc.PeerConnection (WebRTC's native media is a device): it keeps the tracks it sends, and its
// offer is an SDP with one m-line a track (a disabled track's line is inactive) and, with data channels, an application
// line; descriptions are kept as set. A remote description's application line names the data channels' transport
// (candidate address and ufrag): the own channels connect there, and a remote offer's line opens the remote's channel.
package org.webrtc;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class PeerConnection {
    public enum IceConnectionState { NEW, CHECKING, CONNECTED, COMPLETED, FAILED, DISCONNECTED, CLOSED }

    public enum IceGatheringState { NEW, GATHERING, COMPLETE }

    public enum PeerConnectionState { NEW, CONNECTING, CONNECTED, DISCONNECTED, FAILED, CLOSED }

    public enum SignalingState { STABLE, HAVE_LOCAL_OFFER, HAVE_LOCAL_PRANSWER, HAVE_REMOTE_OFFER, HAVE_REMOTE_PRANSWER, CLOSED }

    public enum IceTransportsType { NONE, RELAY, NOHOST, ALL }

    public enum SdpSemantics { PLAN_B, UNIFIED_PLAN }

    /** An ICE server as the configuration lists it (the stand-in gathers no candidates: it is kept as given). */
    public static class IceServer {
        public final String uri;
        public final String username;
        public final String password;

        private IceServer(String uri, String username, String password) {
            this.uri = uri;
            this.username = username;
            this.password = password;
        }

        public static Builder builder(String uri) {
            return new Builder(uri);
        }

        public static class Builder {
            private final String uri;
            private String username = "";
            private String password = "";

            private Builder(String uri) {
                this.uri = uri;
            }

            public Builder setUsername(String username) {
                this.username = username;
                return this;
            }

            public Builder setPassword(String password) {
                this.password = password;
                return this;
            }

            public IceServer createIceServer() {
                return new IceServer(uri, username, password);
            }
        }
    }

    public static class RTCConfiguration {
        public List<IceServer> iceServers;
        public IceTransportsType iceTransportsType = IceTransportsType.ALL;
        public SdpSemantics sdpSemantics = SdpSemantics.UNIFIED_PLAN;

        public RTCConfiguration(List<IceServer> iceServers) {
            this.iceServers = iceServers;
        }
    }

    public interface Observer {
        default void onSignalingChange(SignalingState newState) {}

        default void onIceConnectionChange(IceConnectionState newState) {}

        default void onStandardizedIceConnectionChange(IceConnectionState newState) {}

        default void onConnectionChange(PeerConnectionState newState) {}

        default void onIceConnectionReceivingChange(boolean receiving) {}

        default void onIceGatheringChange(IceGatheringState newState) {}

        default void onIceCandidate(IceCandidate candidate) {}

        default void onIceCandidateError(IceCandidateErrorEvent event) {}

        default void onIceCandidatesRemoved(IceCandidate[] candidates) {}

        default void onSelectedCandidatePairChanged(CandidatePairChangeEvent event) {}

        default void onAddStream(MediaStream stream) {}

        default void onRemoveStream(MediaStream stream) {}

        default void onDataChannel(DataChannel dataChannel) {}

        default void onRenegotiationNeeded() {}

        default void onAddTrack(RtpReceiver receiver, MediaStream[] mediaStreams) {}

        default void onRemoveTrack(RtpReceiver receiver) {}

        default void onTrack(RtpTransceiver transceiver) {}
    }

    private final Observer observer;
    // Copy-on-write: the call's stats poll reads them on its own thread (getStats), as WebRTC's connection allows.
    private final List<RtpSender> senders = new CopyOnWriteArrayList<>();
    private final List<MediaStreamTrack> received = new CopyOnWriteArrayList<>();
    private final List<DataChannel> dataChannels = new CopyOnWriteArrayList<>();
    private DataChannel remoteChannel;
    private SessionDescription localDescription;
    private SessionDescription remoteDescription;

    PeerConnection(Observer observer) {
        this.observer = observer;
    }

    public RtpSender addTrack(MediaStreamTrack track) {
        RtpSender sender = new RtpSender(track);
        senders.add(sender);
        track.onToggle.add(observer::onRenegotiationNeeded);
        observer.onRenegotiationNeeded();
        return sender;
    }

    public boolean removeTrack(RtpSender sender) {
        boolean removed = senders.remove(sender);
        if (removed) observer.onRenegotiationNeeded();
        return removed;
    }

    public List<RtpSender> getSenders() {
        return new ArrayList<>(senders);
    }

    /**
     * The Init argument is ignored here and no renegotiation is signalled, unlike WebRTC, which
     * applies the Init's settings and asks for negotiation when the first data channel is created.
     */
    public DataChannel createDataChannel(String label, DataChannel.Init init) {
        DataChannel channel = new DataChannel(label);
        dataChannels.add(channel);
        return channel;
    }

    public void createOffer(SdpObserver sdpObserver, MediaConstraints constraints) {
        // The constraints are ignored and the SdpObserver is called at once on the caller's
        // thread, unlike WebRTC, which calls it from its signaling thread. The offer carries no
        // ice-ufrag or candidate lines, unlike a WebRTC offer.
        StringBuilder sdp = new StringBuilder("v=0\r\no=- 0 0 IN IP4 127.0.0.1\r\ns=-\r\nt=0 0\r\n");
        for (int i = 0; i < senders.size(); i++) {
            MediaStreamTrack track = senders.get(i).track();
            sdp.append("m=").append(track.kind()).append(" 9 UDP/TLS/RTP/SAVPF 96\r\na=mid:").append(i).append("\r\na=")
                    .append(track.enabled() ? "sendonly" : "inactive").append("\r\na=rtpmap:96 ")
                    .append(track.kind().equals("video") ? "VP8/90000" : "opus/48000").append("\r\n");
        }
        if (!dataChannels.isEmpty()) sdp.append("m=application 9 UDP/DTLS/SCTP webrtc-datachannel\r\na=mid:").append(senders.size()).append("\r\n");
        sdpObserver.onCreateSuccess(new SessionDescription(SessionDescription.Type.OFFER, sdp.toString()));
    }

    public void setLocalDescription(SdpObserver sdpObserver, SessionDescription sdp) {
        // No signaling-state change, no onSignalingChange and no ICE gathering follow here, unlike
        // WebRTC, where setting a local offer moves the signaling state and starts gathering
        // candidates.
        localDescription = sdp;
        sdpObserver.onSetSuccess();
    }

    /** Sets the remote description; each line an offer sends arrives as a receive-only track, its data line as a channel. */
    public void setRemoteDescription(SdpObserver sdpObserver, SessionDescription sdp) {
        remoteDescription = sdp;
        sdpObserver.onSetSuccess();
        boolean offer = sdp.type == SessionDescription.Type.OFFER;
        String kind = null;
        String ufrag = null;
        String address = null;
        for (String line : sdp.description.split("\r\n")) {
            if (line.startsWith("m=")) kind = line.substring(2).split(" ")[0];
            if ("application".equals(kind)) {
                if (line.startsWith("a=ice-ufrag:")) ufrag = line.substring(12);
                // a=candidate:<foundation> <component> <transport> <priority> <address> <port> typ host
                if (line.startsWith("a=candidate:")) address = line.split(" ")[4] + ":" + line.split(" ")[5];
            } else if (offer && kind != null && line.startsWith("a=mid:")) {
                String mid = line.substring(6);
                MediaStreamTrack track = kind.equals("video") ? new VideoTrack("remote-" + mid) : new AudioTrack("remote-" + mid);
                received.add(track);
                observer.onTrack(new RtpTransceiver(mid, RtpTransceiver.RtpTransceiverDirection.RECV_ONLY, new RtpReceiver(track)));
            }
        }
        if (address == null) return;
        String url = "ws://" + address + "/" + ufrag;
        if (!offer) {
            for (DataChannel channel : dataChannels) channel.connect(url);
        } else if (remoteChannel == null) {
            remoteChannel = new DataChannel("JanusDataChannel");
            remoteChannel.connect(url);
            observer.onDataChannel(remoteChannel);
        }
    }

    /** The answer to the remote offer: its lines, received (or inactive where the offer's are). */
    public void createAnswer(SdpObserver sdpObserver, MediaConstraints constraints) {
        if (remoteDescription == null) {
            sdpObserver.onCreateFailure("no remote description");
            return;
        }
        String answer = remoteDescription.description.replace("a=sendonly", "a=recvonly").replace("a=sendrecv", "a=recvonly");
        sdpObserver.onCreateSuccess(new SessionDescription(SessionDescription.Type.ANSWER, answer));
    }

    public SessionDescription getLocalDescription() {
        return localDescription;
    }

    public SessionDescription getRemoteDescription() {
        return remoteDescription;
    }

    /**
     * The connection's stats as it holds them: per sent track its source and outbound stream, per received track the
     * track and its inbound stream; no media flows here, so every byte, frame and level count is 0 and no ICE pair is
     * selected.
     */
    public void getStats(RTCStatsCollectorCallback callback) {
        double now = System.currentTimeMillis() * 1000.0;
        Map<String, RTCStats> stats = new LinkedHashMap<>();
        for (RtpSender sender : senders) {
            MediaStreamTrack track = sender.track();
            boolean video = track.kind().equals("video");
            Map<String, Object> source = entry(track.kind());
            source.put("trackIdentifier", track.id());
            source.put(video ? "framesPerSecond" : "audioLevel", 0);
            add(stats, now, "media-source", "source-" + track.id(), source);
            Map<String, Object> outbound = entry(track.kind());
            outbound.put("mediaSourceId", "source-" + track.id());
            outbound.put("bytesSent", 0);
            add(stats, now, "outbound-rtp", "outbound-" + track.id(), outbound);
        }
        for (MediaStreamTrack track : received) {
            Map<String, Object> entry = entry(track.kind());
            entry.put("trackIdentifier", track.id());
            entry.put("remoteSource", true);
            entry.put("ended", track.state() == MediaStreamTrack.State.ENDED);
            entry.put("detached", false);
            add(stats, now, "track", "track-" + track.id(), entry);
            Map<String, Object> inbound = entry(track.kind());
            inbound.put("trackId", "track-" + track.id());
            inbound.put("bytesReceived", 0);
            add(stats, now, "inbound-rtp", "inbound-" + track.id(), inbound);
        }
        // The report is delivered at once on the caller's thread, unlike WebRTC, which delivers it
        // asynchronously.
        callback.onStatsDelivered(new RTCStatsReport(now, stats));
    }

    private static Map<String, Object> entry(String kind) {
        Map<String, Object> members = new LinkedHashMap<>();
        members.put("kind", kind);
        return members;
    }

    private static void add(Map<String, RTCStats> stats, double now, String type, String id, Map<String, Object> members) {
        stats.put(id, new RTCStats(now, type, id, members));
    }

    /**
     * Does nothing here, unlike WebRTC, where it marks the next offer for an ICE restart and asks
     * for renegotiation.
     */
    public void restartIce() {}

    /**
     * Does nothing here, unlike WebRTC, whose close ends the connection and moves its states to
     * CLOSED.
     */
    public void close() {}

    /** Disposing the connection closes its data channels (their transport). */
    public void dispose() {
        senders.clear();
        received.clear();
        dataChannels.forEach(DataChannel::close);
        if (remoteChannel != null) remoteChannel.close();
    }
}
