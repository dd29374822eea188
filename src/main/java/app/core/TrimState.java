/*
 * Holds one immutable snapshot of a video trimming screen: play position, maximum trim length and
 * video length as duration values, an export flag, playback state, thumbnail bitmaps with a count,
 * the aspect ratio, and a send callback that takes ListenerEvents. Equality, hashing and toString
 * each cover all nine fields in the same order, with the three durations handled through
 * DurationCompanion. So a state rebuilt from the same data and an equal callback compares equal to
 * the old one.
 */
package app.core;

import android.graphics.Bitmap;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.time.DurationUnit;
import kotlinx.collections.immutable.ExtensionsKt;
import kotlinx.collections.immutable.ImmutableList;

public final class TrimState implements SearchState {
    public final long currentPlayTime;
    public final boolean isExporting;
    public final long maxTrimDuration;
    public final PlaybackInfo playbackState;
    /**
     * Part of equality and hashing, so two states with the same data but different callback
     * objects differ unless the callbacks' own equals says otherwise.
     */
    public final Function1<ListenerEvent, Unit> send;
    public final int thumbnailCount;
    public final ImmutableList<Bitmap> thumbnails;
    public final float videoAspectRatio;
    public final long videoDuration;

    static {
        new TrimState(DurationKt.l(0, DurationUnit.MILLISECONDS), false, 0L, PlaybackInfo.Idle.INSTANCE, 0, ExtensionsKt.persistentListOf(), 1.0f, 0L, IgnoreSendAction.INSTANCE);
    }

    /**
     * Only playbackState, thumbnails and send are null-checked; numbers are stored as given, so
     * thumbnailCount need not match the size of thumbnails.
     */
    public TrimState(long currentPlayTime, boolean isExporting, long maxTrimDuration, PlaybackInfo playbackState, int thumbnailCount, ImmutableList thumbnails, float videoAspectRatio, long videoDuration, Function1 send) {
        Intrinsics.checkNotNullParameter(playbackState, "playbackState");
        Intrinsics.checkNotNullParameter(thumbnails, "thumbnails");
        Intrinsics.checkNotNullParameter(send, "send");
        this.currentPlayTime = currentPlayTime;
        this.isExporting = isExporting;
        this.maxTrimDuration = maxTrimDuration;
        this.playbackState = playbackState;
        this.thumbnailCount = thumbnailCount;
        this.thumbnails = thumbnails;
        this.videoAspectRatio = videoAspectRatio;
        this.videoDuration = videoDuration;
        this.send = send;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TrimState)) {
            return false;
        }
        TrimState trimState = (TrimState) obj;
        // Float.compare makes NaN equal to NaN and 0.0f differ from -0.0f, unlike ==, which keeps
        // equals consistent with Float.hashCode.
        if (!DurationCompanion.durationEquals(this.currentPlayTime, trimState.currentPlayTime) || this.isExporting != trimState.isExporting || !DurationCompanion.durationEquals(this.maxTrimDuration, trimState.maxTrimDuration) || !Intrinsics.areEqual(this.playbackState, trimState.playbackState) || this.thumbnailCount != trimState.thumbnailCount || !Intrinsics.areEqual(this.thumbnails, trimState.thumbnails) || Float.compare(this.videoAspectRatio, trimState.videoAspectRatio) != 0 || !DurationCompanion.durationEquals(this.videoDuration, trimState.videoDuration) || !Intrinsics.areEqual(this.send, trimState.send)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Uses the 31-multiplier chain in the same field order as equals, with 1231 or 1237 for
        // the flag as Boolean.hashCode gives; a field added to equals must be added here as well.
        int result = (DurationCompanion.durationHashCode(this.currentPlayTime) * 31 + (this.isExporting ? 1231 : 1237)) * 31;
        result = (DurationCompanion.durationHashCode(this.maxTrimDuration) + result) * 31;
        result = ((this.playbackState.hashCode() + result) * 31 + this.thumbnailCount) * 31;
        result = (this.thumbnails.hashCode() + result) * 31;
        result = (Float.hashCode(this.videoAspectRatio) + result) * 31;
        result = (DurationCompanion.durationHashCode(this.videoDuration) + result) * 31;
        return this.send.hashCode() + result;
    }

    public final String toString() {
        // Durations are formatted through DurationCompanion rather than printed as raw longs, and
        // the output is labelled State(...).
        String s = DurationCompanion.durationToString(this.currentPlayTime);
        String s2 = DurationCompanion.durationToString(this.maxTrimDuration);
        String s3 = DurationCompanion.durationToString(this.videoDuration);
        StringBuilder sb = new StringBuilder("State(currentPlayTime=").append(s).append(", isExporting=");
        sb.append(this.isExporting);
        sb.append(", maxTrimDuration=");
        sb.append(s2);
        sb.append(", playbackState=");
        sb.append(this.playbackState);
        sb.append(", thumbnailCount=");
        sb.append(this.thumbnailCount);
        sb.append(", thumbnails=");
        sb.append(this.thumbnails);
        sb.append(", videoAspectRatio=");
        sb.append(this.videoAspectRatio);
        sb.append(", videoDuration=");
        sb.append(s3);
        sb.append(", send=");
        return sb.append(this.send).append(")").toString();
    }

    /**
     * Always throws NullPointerException, since throw null throws one, so instances come only from
     * the full constructor.
     */
    public TrimState() {
        throw null;
    }
}
