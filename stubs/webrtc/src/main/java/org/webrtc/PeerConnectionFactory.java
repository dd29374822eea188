// Stand-in for org.webrtc.PeerConnectionFactory (WebRTC's native media library is a device: not
// available here). initialize keeps the options, hooks up the injected logger and logs that the
// library is ready, as the native one does; it runs once.
package org.webrtc;

import android.content.Context;

public class PeerConnectionFactory {
    private static InitializationOptions options;

    public static synchronized void initialize(InitializationOptions initializationOptions) {
        if (options != null) {
            return;
        }
        options = initializationOptions;
        if (initializationOptions.loggable != null) {
            Logging.injectLoggable(initializationOptions.loggable, initializationOptions.loggableSeverity);
        }
        Logging.log(Logging.Severity.LS_INFO, "PeerConnectionFactory", "PeerConnectionFactory initialized");
    }

    public static final class InitializationOptions {
        final Context applicationContext;
        final Loggable loggable;
        final Logging.Severity loggableSeverity;

        private InitializationOptions(Context applicationContext, Loggable loggable, Logging.Severity loggableSeverity) {
            this.applicationContext = applicationContext;
            this.loggable = loggable;
            this.loggableSeverity = loggableSeverity;
        }

        public static Builder builder(Context applicationContext) {
            return new Builder(applicationContext);
        }

        public static final class Builder {
            private final Context applicationContext;
            private Loggable loggable;
            private Logging.Severity loggableSeverity;

            Builder(Context applicationContext) {
                this.applicationContext = applicationContext;
            }

            public Builder setInjectableLogger(Loggable loggable, Logging.Severity severity) {
                this.loggable = loggable;
                this.loggableSeverity = severity;
                return this;
            }

            public InitializationOptions createInitializationOptions() {
                return new InitializationOptions(applicationContext, loggable, loggableSeverity);
            }
        }
    }

    /** A peer connection that reports to [observer] (the stand-in's; no media). */
    public PeerConnection createPeerConnection(PeerConnection.RTCConfiguration rtcConfig, PeerConnection.Observer observer) {
        // The configuration is ignored, so ICE servers and transport policy have no effect, unlike
        // WebRTC, which builds the connection from them.
        return new PeerConnection(observer);
    }

    public AudioSource createAudioSource(MediaConstraints constraints) {
        return new AudioSource();
    }

    public AudioTrack createAudioTrack(String id, AudioSource source) {
        return new AudioTrack(id);
    }

    public VideoSource createVideoSource(boolean isScreencast) {
        return new VideoSource(isScreencast);
    }

    public VideoTrack createVideoTrack(String id, VideoSource source) {
        return new VideoTrack(id);
    }

    /**
     * Does nothing here, unlike WebRTC, whose dispose releases the native factory.
     */
    public void dispose() {}
}
