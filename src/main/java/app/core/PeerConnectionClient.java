/*
 * Sets up and tears down the WebRTC side of a call: a publisher connection that sends the local
 * camera and microphone tracks plus an ordered data channel, a subscriber connection, and a
 * screen-share publisher built on the ScreenCapturer's own factory. Each connection gets a
 * PeerConnectionObserver tagged with a StatsPublisher value. Every observer and SDP handle posts
 * to the one shared eventChannel, so consumers tell events apart by that tag. The create methods
 * must run before their handles and connection fields are non-null. close disposes screen sharing
 * first, then the session and renderers, the connections, and the main factory last.
 */
package app.core;

import android.os.Build;

import org.webrtc.AudioTrack;
import org.webrtc.DataChannel;
import org.webrtc.MediaConstraints;
import org.webrtc.PeerConnection;
import org.webrtc.PeerConnectionFactory;
import org.webrtc.SessionDescription;
import org.webrtc.SurfaceTextureHelper;
import org.webrtc.ThreadUtils;
import org.webrtc.VideoTrack;
import org.webrtc.audio.JavaAudioDeviceModule;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.channels.Channel;

public final class PeerConnectionClient implements AutoCloseable {
    public final ScreenCapturer screenShareManager;
    public final PeerConnection.RTCConfiguration rtcConfiguration;
    /**
     * Shared by every observer and SDP handle created here, so events from all three connections
     * arrive on this one channel in posting order.
     */
    public final Channel<PeerConnectionEvent> eventChannel;
    public final CallMediaSession sessionState;
    public final MediaConstraints mediaConstraints;
    public PeerConnection publisherPeerConnection;
    public LocalSdpObserver publisherHandle;
    /**
     * Created at most once, by the first createPublisher call, and kept across later publisher
     * rebuilds until close.
     */
    public DataChannel dataChannel;
    public PeerConnection subscriberPeerConnection;
    public RemoteSdpObserver subscriberHandle;
    public final PeerConnectionFactory peerConnectionFactory;
    public PeerConnection screenPeerConnection;
    public LocalSdpObserver screenPublisherHandle;
    public final RendererRegistry rendererRegistry;

    public PeerConnectionClient(PeerConnectionFactory peerConnectionFactory, CallMediaSession callMediaSession, RendererRegistry rendererRegistry, PeerConnection.RTCConfiguration rtcConfiguration, ScreenCapturer screenShareManager) {
        this.peerConnectionFactory = peerConnectionFactory;
        this.sessionState = callMediaSession;
        this.rendererRegistry = rendererRegistry;
        this.rtcConfiguration = rtcConfiguration;
        this.screenShareManager = screenShareManager;
        // Both pairs go in the optional list, so they ask for DTLS-SRTP key agreement and SCTP
        // data channels without making them hard requirements.
        MediaConstraints mediaConstraints = new MediaConstraints();
        mediaConstraints.optional.add(new MediaConstraints.KeyValuePair("DtlsSrtpKeyAgreement", "true"));
        mediaConstraints.optional.add(new MediaConstraints.KeyValuePair("internalSctpDataChannels", "true"));
        this.mediaConstraints = mediaConstraints;
        this.eventChannel = ChannelFactory.create(-2, null, 6);
    }

    /**
     * Builds a SessionDescription from a Jsep, removing each "a=extmap-allow-mixed" line together
     * with the CRLF before it so the lines around it stay joined. For example,
     * "v=0\r\na=extmap-allow-mixed\r\nm=audio" becomes "v=0\r\nm=audio".
     */
    public static SessionDescription toSessionDescription(Jsep jsep) {
        return new SessionDescription(
            SessionDescription.Type.fromCanonicalForm(jsep.type),
            jsep.sdp.replace("\r\na=extmap-allow-mixed", "")
        );
    }

    @Override
    public final void close() {
        // Screen sharing is torn down first because it disposes its connection and, on API level
        // 29 and up, the capturer's own factory and audio module.
        this.disposeScreenShare();
        this.sessionState.close();
        this.rendererRegistry.close();
        if (this.publisherPeerConnection != null) {
            this.publisherPeerConnection.dispose();
        }
        // The channel was created on the publisher connection; its own native reference is
        // released here before the field is dropped.
        if (this.dataChannel != null) {
            this.dataChannel.dispose();
        }
        this.dataChannel = null;
        if (this.subscriberPeerConnection != null) {
            this.subscriberPeerConnection.dispose();
        }
        // The factory is disposed only after the publisher and subscriber connections it created.
        this.peerConnectionFactory.dispose();
    }

    public final void createPublisher() {
        StatsPublisher STAT_PUBLISHER = StatsPublisher.PUBLISHER;
        PeerConnectionObserver publisherConnectionObserver = new PeerConnectionObserver(this.eventChannel, STAT_PUBLISHER);
    
        PeerConnection publisherPeerConnection = this.peerConnectionFactory.createPeerConnection(this.rtcConfiguration, publisherConnectionObserver);
    
        // A null result from the factory is turned into an IllegalStateException, so the publisher
        // fields keep their earlier values.
        if (publisherPeerConnection == null) {
            throw new IllegalStateException("Required value was null.".toString());
        }
    
        CallMediaSession callMediaSession = this.sessionState;
    
        // The session gets the connection before any track is added, so the session and this
        // client refer to the same publisher.
        callMediaSession.peerConnection = publisherPeerConnection;
    
        // A track is added only when its flag is set, and a set flag with a null track throws
        // instead of adding nothing.
        if (callMediaSession.videoTrackAdded) {
            VideoTrack videoTrack = callMediaSession.localVideoTrack;
            if (videoTrack == null) {
                Intrinsics.throwUninitializedPropertyAccessException("localVideoTrack");
                throw null;
            }
            publisherPeerConnection.addTrack(videoTrack);
        }
    
        if (callMediaSession.audioTrackAdded) {
            AudioTrack audioTrack = callMediaSession.localAudioTrack;
            if (audioTrack == null) {
                Intrinsics.throwUninitializedPropertyAccessException("localAudioTrack");
                throw null;
            }
            publisherPeerConnection.addTrack(audioTrack);
        }
    
        // The data channel is created on the first publisher only; a rebuilt publisher does not
        // get a second channel.
        if (this.dataChannel == null) {
            DataChannel.Init dataChannelInit = new DataChannel.Init();
            dataChannelInit.ordered = true;
    
            DataChannel createdDataChannel = publisherPeerConnection.createDataChannel("JanusDataChannel", dataChannelInit);
            // The DataChannelCreated event is posted before the field is stored, carrying the same
            // channel object.
            this.eventChannel.offer(new PeerConnectionEvent.DataChannelCreated(createdDataChannel));
            this.dataChannel = createdDataChannel;
        }
    
        // The handle and the connection field are set last, so an exception from track setup
        // leaves both at their earlier values.
        this.publisherHandle = new LocalSdpObserver(publisherPeerConnection, STAT_PUBLISHER, this.eventChannel);
        this.publisherPeerConnection = publisherPeerConnection;
    }


public final void createScreenPublisher() {
        StatsPublisher STAT_PUBLISHER = StatsPublisher.SCREEN_PUBLISHER;
        PeerConnectionObserver peerConnectionObserver = new PeerConnectionObserver(this.eventChannel, STAT_PUBLISHER);

        ScreenCapturer screenShareManager = this.screenShareManager;

        // The screen connection comes from the ScreenCapturer's factory, not this client's, so
        // disposeScreenShare can dispose that factory without harming the other connections.
        PeerConnection peerConnection = screenShareManager.peerConnectionFactory.createPeerConnection(
                this.rtcConfiguration, peerConnectionObserver);

        // The manager gets the result before the null check, so after a failure its peerConnection
        // field is null.
        screenShareManager.peerConnection = peerConnection;
        if (peerConnection == null) {
            throw new IllegalStateException("Required value was null.".toString());
        }

        this.screenPublisherHandle = new LocalSdpObserver(peerConnection, STAT_PUBLISHER, this.eventChannel);
        this.screenPeerConnection = peerConnection;

        // Capture starts only when no screen video track exists yet, so repeated calls reuse the
        // running capture.
        if (screenShareManager.screenVideoTrack == null) {
            screenShareManager.startScreenCapture();
        }

        // The connection is read back from the manager instead of using the local variable, so
        // tracks go to whatever connection the manager holds after capture starts.
        PeerConnection peerConnection2 = screenShareManager.peerConnection;
        if (peerConnection2 != null) {
            peerConnection2.addTrack(screenShareManager.screenVideoTrack);
        }

        // On API level 29 and up the screen audio track is also created if missing and added next
        // to the video track.
        if (Build.VERSION.SDK_INT >= 29) {
            if (screenShareManager.audioTrack == null) {
                screenShareManager.startAudioTrack();
            }
            PeerConnection peerConnection3 = screenShareManager.peerConnection;
            if (peerConnection3 != null) {
                peerConnection3.addTrack(screenShareManager.audioTrack);
            }
        }
    }

    public final void createSubscriber() {
        StatsPublisher STAT_PUBLISHER = StatsPublisher.SUBSCRIBER;
        PeerConnectionObserver peerConnectionObserver = new PeerConnectionObserver(this.eventChannel, STAT_PUBLISHER);

        PeerConnection subscriberPeerConnection = this.peerConnectionFactory.createPeerConnection(this.rtcConfiguration, peerConnectionObserver);

        if (subscriberPeerConnection == null) {
            throw new IllegalStateException("Required value was null.".toString());
        }

        // Unlike the two publishers, the subscriber gets a RemoteSdpObserver.
        this.subscriberHandle = new RemoteSdpObserver(subscriberPeerConnection, this.eventChannel);
        this.subscriberPeerConnection = subscriberPeerConnection;
    }

    public final void disposeScreenShare() {
        // Nothing happens unless a screen connection exists. Since the field is cleared at the
        // end, a second call does nothing.
        if (this.screenPeerConnection != null) {
            ScreenCapturer manager = this.screenShareManager;
            try {
                ScreenCapturer2 firstVideoCapturer = manager.capturer;
                if (firstVideoCapturer != null) {
                    if (firstVideoCapturer.isCapturing) {
                        throw new RuntimeException("capturer is disposed.");
                    }
                    SurfaceTextureHelper surfaceTextureHelper = firstVideoCapturer.surfaceHelper;
                    // The capturer is stopped on its SurfaceTextureHelper's handler thread. The
                    // call runs the task at the front of that queue and waits for it to finish.
                    ThreadUtils.invokeAtFrontUninterruptibly(
                        surfaceTextureHelper != null ? surfaceTextureHelper.getHandler() : null,
                        new DispatchRunnable4(firstVideoCapturer, 8)
                    );
                }
            } catch (RuntimeException exception) {
                // A failure while stopping capture is logged and swallowed, so the remaining
                // teardown still runs.
                Logger2 log = Logger2.INSTANCE;
                log.tag("ScreenshareManager");
                log.exception(exception);
                log.tag("ScreenshareManager");
                log.error("Failed to stopCapture");
            }

            ScreenCapturer2 firstVideoCapturer2 = manager.capturer;
            if (firstVideoCapturer2 != null) {
                firstVideoCapturer2.isCapturing = true;
            }

            VideoTrack videoTrack = manager.screenVideoTrack;
            if (videoTrack != null) {
                videoTrack.removeSink(manager.localRenderer);
            }

            if (manager.localRenderer != null) {
                // The renderer was registered under the screen-share stream id of the user (second
                // argument true), so it is released by that same id.
                String streamId = StreamIdsKt.toStreamId(manager.userId, true);
                manager.dispatcher.releaseRenderer(streamId);
            }

            SurfaceTextureHelper surfaceTextureHelper2 = manager.surfaceTextureHelper;
            if (surfaceTextureHelper2 != null) {
                surfaceTextureHelper2.dispose();
            }
            // Each capture reference is cleared so the next createScreenPublisher starts capture
            // and audio afresh.
            manager.surfaceTextureHelper = null;
            manager.localRenderer = null;
            manager.audioTrack = null;
            manager.screenVideoTrack = null;
            manager.capturer = null;
            manager.videoSource = null;

            PeerConnection peerConnection = manager.peerConnection;
            if (peerConnection != null) {
                peerConnection.dispose();
            }
            manager.peerConnection = null;

            // The audio device module and the capturer's factory are released only on API level 29
            // and up; below that they are kept.
            if (Build.VERSION.SDK_INT >= 29) {
                JavaAudioDeviceModule javaAudioDeviceModule = manager.audioDeviceModule;
                if (javaAudioDeviceModule != null) {
                    javaAudioDeviceModule.release();
                }
                manager.peerConnectionFactory.dispose();
            }

            this.screenPeerConnection = null;
        }
    }
}
