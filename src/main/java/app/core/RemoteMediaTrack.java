/*
 * Models a remote WebRTC media track in two immutable variants: audio, which also carries a
 * playback volume, and video. Both expose streamId and janusId through the shared interface, and
 * both hold a mid string plus the underlying org.webrtc track. In each variant, equals compares
 * every field, and hashCode folds the same fields in the same order. This lets instances serve as
 * set members or map keys.
 */
package app.core;

import org.webrtc.AudioTrack;
import org.webrtc.VideoTrack;

public interface RemoteMediaTrack {
    /**
     * Declared by both variants, so callers can read it without knowing whether the track is audio
     * or video.
     */
    String getJanusId();

    String getStreamId();

    final class AudioRemoteMediaTrack implements RemoteMediaTrack {
        public final float audioVolume;
        public final String janusId;
        public final String mid;
        public final String streamId;
        public final AudioTrack track;

        /**
         * The three ids go through Checks.checkParameter; track and audioVolume are stored as
         * given.
         */
        public AudioRemoteMediaTrack(String streamId, String janusId, String mid, AudioTrack track, float audioVolume) {
            Checks.checkParameter(streamId, "streamId");
            Checks.checkParameter(janusId, "janusId");
            Checks.checkParameter(mid, "mid");
            this.streamId = streamId;
            this.janusId = janusId;
            this.mid = mid;
            this.track = track;
            this.audioVolume = audioVolume;
        }

        @Override
        public final String getStreamId() {
            return this.streamId;
        }

        @Override
        public final String getJanusId() {
            return this.janusId;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof RemoteMediaTrack.AudioRemoteMediaTrack)) {
                return false;
            }
            RemoteMediaTrack.AudioRemoteMediaTrack that = (RemoteMediaTrack.AudioRemoteMediaTrack) other;
            String otherStreamId = that.streamId;
            StreamId.Companion companion = StreamId.Companion;
            if (!Checks.areEqual(this.streamId, otherStreamId)) {
                return false;
            }
            if (!Checks.areEqual(this.janusId, that.janusId)) {
                return false;
            }
            if (!Checks.areEqual(this.mid, that.mid)) {
                return false;
            }
            if (!Checks.areEqual(this.track, that.track)) {
                return false;
            }
            // Float.compare is used instead of ==, so two NaN volumes count as equal while 0.0f
            // and -0.0f stay distinct. This matches the floatToIntBits term in hashCode.
            return Float.compare(this.audioVolume, that.audioVolume) == 0;
        }

        @Override
        public final int hashCode() {
            StreamId.Companion companion = StreamId.Companion;
            // Folds the fields in equals order with multiplier 31: streamId first, then janusId
            // and mid through Hashing.mix, then the track.
            int result = this.streamId.hashCode() * 31;
            int withJanusId = Hashing.mix(this.janusId, result, 31);
            int withMid = Hashing.mix(this.mid, withJanusId, 31);
            // The running sum is multiplied by 31 here because one more field, the volume,
            // follows.
            int withTrack = (this.track.hashCode() + withMid) * 31;
            // The volume is added last with no further multiply; for example, a volume of 1.0f
            // adds floatToIntBits(1.0f) = 0x3f800000.
            return Float.floatToIntBits(this.audioVolume) + withTrack;
        }

        @Override
        public final String toString() {
            // streamId is rendered through StreamId.formatToken, while janusId and mid are
            // appended as raw text.
            return new StringBuilder("AudioRemoteMediaTrack(streamId=").append(StreamId.formatToken(this.streamId)).append(", janusId=")
                    .append(this.janusId).append(", mid=").append(this.mid)
                    .append(", track=").append(this.track).append(", audioVolume=").append(this.audioVolume).append(")").toString();
        }
    }

    final class VideoRemoteMediaTrack implements RemoteMediaTrack {
        public final String janusId;
        public final String mid;
        public final String streamId;
        public final VideoTrack track;

        public VideoRemoteMediaTrack(String streamId, String janusId, String mid, VideoTrack track) {
            Checks.checkParameter(streamId, "streamId");
            Checks.checkParameter(janusId, "janusId");
            Checks.checkParameter(mid, "mid");
            this.streamId = streamId;
            this.janusId = janusId;
            this.mid = mid;
            this.track = track;
        }

        @Override
        public final String getStreamId() {
            return this.streamId;
        }

        @Override
        public final String getJanusId() {
            return this.janusId;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof RemoteMediaTrack.VideoRemoteMediaTrack)) {
                return false;
            }
            RemoteMediaTrack.VideoRemoteMediaTrack that = (RemoteMediaTrack.VideoRemoteMediaTrack) other;
            String otherStreamId = that.streamId;
            StreamId.Companion companion = StreamId.Companion;
            if (!Checks.areEqual(this.streamId, otherStreamId)) {
                return false;
            }
            if (!Checks.areEqual(this.janusId, that.janusId)) {
                return false;
            }
            if (!Checks.areEqual(this.mid, that.mid)) {
                return false;
            }
            // Tracks are compared with Checks.areEqual, so whether two wrappers are equal depends
            // on the track objects' own equals.
            if (!Checks.areEqual(this.track, that.track)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            StreamId.Companion companion = StreamId.Companion;
            int result = this.streamId.hashCode() * 31;
            int withJanusId = Hashing.mix(this.janusId, result, 31);
            int withMid = Hashing.mix(this.mid, withJanusId, 31);
            // The track is the final field, so its hash is added without the trailing multiply
            // that the audio variant applies before adding its volume.
            return this.track.hashCode() + withMid;
        }

        @Override
        public final String toString() {
            return new StringBuilder("VideoRemoteMediaTrack(streamId=").append(StreamId.formatToken(this.streamId)).append(", janusId=")
                    .append(this.janusId).append(", mid=").append(this.mid)
                    .append(", track=").append(this.track).append(")").toString();
        }
    }
}
