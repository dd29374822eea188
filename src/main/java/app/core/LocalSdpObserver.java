/*
 * Serves as the SdpObserver for both creating and setting a local description. A created
 * description is applied at once with this same observer, so the set callbacks return here. The
 * pending flag links the two steps, so LocalDescriptionReady is offered only for a set that
 * follows a create this observer saw succeed. Failures from either step are offered on the shared
 * channel as Failure events naming the source and the error.
 */
package app.core;

import kotlinx.coroutines.channels.Channel;
import app.core.obd;
import app.core.qi6;

import org.webrtc.PeerConnection;
import org.webrtc.SdpObserver;
import org.webrtc.SessionDescription;

/**
 * Sets each created session description as the local one and reports failures and the
 * finished local description as peer connection events.
 */
public final class LocalSdpObserver implements SdpObserver {
    public final PeerConnection peerConnection;
    public final StatsPublisher source;
    public final Channel<PeerConnectionEvent> events;
    // True from a successful create until the following set succeeds.
    public boolean pending;

    public LocalSdpObserver(
        PeerConnection peerConnection,
        StatsPublisher source,
        Channel peerConnectionEvents) {
        qi6.d(peerConnectionEvents, "peerConnectionEvents");
        this.peerConnection = peerConnection;
        this.source = source;
        this.events = peerConnectionEvents;
    }

    @Override
    public void onCreateFailure(String error) {
        qi6.d(error, "error");
        // Clearing pending here stops a success left from an earlier create from letting the next
        // onSetSuccess report a description.
        pending = false;
        events.offer(new PeerConnectionEvent.Failure("Create " + this.source + " SDP error: " + error));
    }

    @Override
    public void onCreateSuccess(SessionDescription sessionDescription) {
        qi6.d(sessionDescription, "sessionDescription");
        obd.b logger = obd.a;
        logger.n("SessionDescriptionObserver");
        logger.f(this.source + " SDP on create success");
        // Set before setLocalDescription, because the result comes back through this observer's
        // onSetSuccess, which reads the flag.
        this.pending = true;
        this.peerConnection.setLocalDescription(this, sessionDescription);
    }

    @Override // org.webrtc.SdpObserver
    public void onSetFailure(String error) {
        qi6.d(error, "error");
        events.offer(new PeerConnectionEvent.Failure("Set " + this.source + " SDP error: " + error));
    }

    @Override // org.webrtc.SdpObserver
    public void onSetSuccess() {
        obd.b logger = obd.a;
        logger.n("SessionDescriptionObserver");
        logger.f(this.source + " SDP set successfully");
        // After create then set, one LocalDescriptionReady goes out and pending drops. A second
        // onSetSuccess with no new create only logs.
        if (this.pending) {
            this.pending = false;
            events.offer(new PeerConnectionEvent.LocalDescriptionReady(this.peerConnection.getLocalDescription(), this.source));
        }
    }

    public static final class Companion {}
}
