/*
 * Lets one class act as a codec scorer, an encoder filter, a transfer function, a cursor reader,
 * an event dispatcher and a future resolver, each casting target to the type its path needs. Only
 * invoke and attachCompleter read kind; every other method uses target directly. An instance must
 * therefore be built with a target that matches the interface it is actually called through.
 */
package app.core;

import android.database.Cursor;
import android.media.MediaCodecInfo;
import android.util.Pair;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.media3.exoplayer.mediacodec.MediaCodecUtil;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.regex.Pattern;

import org.webrtc.Predicate;

// Holds the target of several small callbacks; kind selects the behaviour where one method serves more than one of them.
public final class DispatchAdapter implements CallbackToFutureAdapter.Resolver, DoubleUnaryOp, ListenerRegistry.Event, MediaCodecUtil.ScoreProvider, EventStore.Function, Predicate, CallbackRegistry.Event {
    /**
     * invoke treats 3 as the player path and any other value as the transformer path;
     * attachCompleter treats 0 as the repeating-request path and any other value as the capture
     * path.
     */
    public final int kind;
    public final Object target;

    public DispatchAdapter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // androidx.media3.exoplayer.mediacodec.MediaCodecUtil.ScoreProvider
    // Scores 1 when the codec handles the format's MIME type and its profile, else 0.
    public final int getScore(Object obj) {
        TrackFormat format = (TrackFormat) this.target;
        androidx.media3.exoplayer.mediacodec.MediaCodecInfo codecInfo = (androidx.media3.exoplayer.mediacodec.MediaCodecInfo) obj;
        Pattern pattern = MediaCodecUtil.a;
        codecInfo.getClass();
        String str = format.sampleMimeType;
        String str2 = codecInfo.b;
        int score = 0;
        // A codec whose MIME type matches neither the format's nor its alternative scores 0 with
        // no further checks.
        if (str2.equals(str) || str2.equals(MediaCodecUtil.getAlternativeCodecMimeType(format))) {
            Pair d = MediaCodecUtil.getCodecProfileAndLevel(format);
            // Leaving this labelled block by break or by falling through scores 1; only the return
            // inside it gives 0. A format without a profile and level skips the check and scores
            // 1. So does a format whose profile isn't 42 when codecInfo.e is false.
            supported:
            {
                if (d != null) {
                    int profile = (Integer) d.first;
                    ((Integer) d.second).intValue();
                    boolean dolbyVision = "video/dolby-vision".equals(format.sampleMimeType);
                    int level = 8;
                    // For the MIME type checked just above, the profile is replaced before
                    // matching: 8 for an avc codec and 2 for an hevc codec.
                    if (dolbyVision) {
                        if ("video/avc".equals(str2)) {
                            profile = 8;
                        } else if ("video/hevc".equals(str2)) {
                            profile = 2;
                        }
                    }
                    if (codecInfo.e || profile == 42) {
                        MediaCodecInfo.CodecCapabilities capabilities = codecInfo.d;
                        MediaCodecInfo.CodecProfileLevel[] profileLevels;
                        // Missing capabilities or profile levels count as an empty array, which
                        // leads to 0 unless the estimate below applies.
                        if (capabilities == null || (profileLevels = capabilities.profileLevels) == null) {
                            profileLevels = new MediaCodecInfo.CodecProfileLevel[0];
                        }
                        if (DeviceInfo.SDK_INT <= 23 && "".equals(str2) && profileLevels.length == 0) {
                            // Without reported profile levels, estimate a level from the maximum bitrate.
                            MediaCodecInfo.VideoCapabilities videoCapabilities;
                            int maxBitrate;
                            if (capabilities != null && (videoCapabilities = capabilities.getVideoCapabilities()) != null) {
                                maxBitrate = (Integer) videoCapabilities.getBitrateRange().getUpper();
                            } else {
                                maxBitrate = 0;
                            }
                            // Maps the bitrate ceiling to a level by thresholds: 20,000,000 gives
                            // 64, 10,000,000 gives 16, 5,000,000 keeps the starting 8, 2,000,000
                            // gives 4 and 500,000 gives 1. A missing ceiling counts as 0 and so
                            // gives 1.
                            if (maxBitrate >= 180000000) {
                                level = 1024;
                            } else if (maxBitrate >= 120000000) {
                                level = 512;
                            } else if (maxBitrate >= 60000000) {
                                level = 256;
                            } else if (maxBitrate >= 30000000) {
                                level = 128;
                            } else if (maxBitrate >= 18000000) {
                                level = 64;
                            } else if (maxBitrate >= 12000000) {
                                level = 32;
                            } else if (maxBitrate >= 7200000) {
                                level = 16;
                            } else if (maxBitrate < 3600000) {
                                level = maxBitrate >= 1800000 ? 4 : maxBitrate >= 800000 ? 2 : 1;
                            }
                            // The estimate is offered as a single entry with profile 1, so only a
                            // format whose profile is 1 can match it.
                            MediaCodecInfo.CodecProfileLevel profileLevel = new MediaCodecInfo.CodecProfileLevel();
                            profileLevel.profile = 1;
                            profileLevel.level = level;
                            profileLevels = new MediaCodecInfo.CodecProfileLevel[]{profileLevel};
                        }
                        int length = profileLevels.length;
                        // A matching profile accepts the codec at once. The exception is an hevc
                        // codec with profile 2 on either of the two device names checked, where
                        // the scan continues. If no entry accepts, the mismatch is logged and 0 is
                        // returned.
                        for (int i = 0; i < length; i++) {
                            if (profileLevels[i].profile == profile) {
                                if (!"video/hevc".equals(str2) || 2 != profile) {
                                    break supported;
                                }
                                String device = DeviceInfo.DEVICE;
                                if (!"sailfish".equals(device) && !"marlin".equals(device)) {
                                    break supported;
                                }
                            }
                        }
                        StringBuilder builder = StringBuilderFactory.create("NoSupport [", "codec.profileLevel, " + format.codecs + ", " + codecInfo.c, "] [");
                        StringBuilderUtils.appendAll(builder, codecInfo.a, ", ", str2, "] [");
                        Logger.debug("MediaCodecInfo", builder.append(DeviceInfo.DEVICE_DEBUG_INFO).append("]").toString());
                        return score;
                    }
                }
            }
            score = 1;
        }
        return score;
    }

    @Override // org.webrtc.Predicate
    public final Predicate negate() {
        return Predicate.b(this);
    }

    @Override // org.webrtc.Predicate
    public final Predicate and(Predicate predicate) {
        return Predicate.a(this, predicate);
    }

    @Override // org.webrtc.Predicate
    public final Predicate or(Predicate predicate) {
        return Predicate.c(this, predicate);
    }

    /**
     * Rejects an encoder whose name starts with the first entry of the factory's hardware block
     * list and accepts every other encoder.
     */
    @Override // org.webrtc.Predicate
    public final boolean test(Object info) {
        HybridVideoEncoderFactory factory = (HybridVideoEncoderFactory) this.target;
        String encoderName = ((MediaCodecInfo) info).getName();
        factory.getClass();
        String[] strArr = HybridVideoEncoderFactory.hardwareBlockList;
        String s = strArr[0];
        if (StringMatching.startsWith(encoderName, s, false)) {
            return false;
        }
        return true;
    }

    @Override // app.core.ListenerRegistry.Event, app.core.CallbackRegistry.Event
    public final void invoke(Object obj) {
        // With kind 3 the target is a PlayerState, and each listener gets its current playback
        // parameters. Any other kind casts the target and argument to the transformer types and
        // forwards values from the target to the argument.
        switch (this.kind) {
            case 3: {
                PlayerState state = (PlayerState) this.target;
                PlayerEvents.Listener playerListener = (PlayerEvents.Listener) obj;
                int unset = PlayerImpl.UNSET;
                playerListener.onPlaybackParametersChanged(state.playbackInfo.playbackParameters);
                return;
            }
            default: {
                androidx.media3.transformer.v.a listener = (androidx.media3.transformer.v.a) this.target;
                androidx.media3.transformer.v.b sink = (androidx.media3.transformer.v.b) obj;
                androidx.media3.transformer.n a = listener.b.a();
                sink.b(listener.a, a);
                return;
            }
        }
    }

    @Override // app.core.DoubleUnaryOp
    public final double compute(double x) {
        TransferParameters g = (TransferParameters) this.target;
        double d3 = g.scale;
        if (x >= g.threshold) {
            return Math.pow(d3 * x + g.offset, g.exponent);
        }
        return x * g.linearScale;
    }

    @Override // app.core.EventStore.Function
    public final Object apply(Object object) {
        Map map = (Map) this.target;
        Cursor query = (Cursor) object;
        Encoding encoding = EventStore.DEFAULT_ENCODING;
        while (query.moveToNext()) {
            long j = query.getLong(0);
            Set set = (Set) map.get(j);
            if (set == null) {
                set = new HashSet();
                map.put(j, set);
            }
            set.add(new EventStore.Metadata(query.getString(1), query.getString(2)));
        }
        return null;
    }

    @Override // androidx.concurrent.futures.CallbackToFutureAdapter.Resolver
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        switch (this.kind) {
            case 0:
                RepeatingRequestWaiter waiter = (RepeatingRequestWaiter) this.target;
                waiter.startCompleter = completer;
                return "WaitForRepeatingRequestStart[" + waiter + "]";
            default:
                CaptureCallbackHolder holder = (CaptureCallbackHolder) this.target;
                holder.captureCompleter = completer;
                return "CaptureCompleteFuture";
        }
    }
}
