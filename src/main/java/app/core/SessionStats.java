/*
 * Holds one immutable snapshot of media session statistics with value semantics: two snapshots are
 * equal exactly when all seven fields match, and hashCode combines the same fields so equal
 * snapshots hash alike.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class SessionStats {
    public final SessionMediaKind source;
    public final long elapsedTimeSeconds;
    public final int currentBitrate;
    public final int totalNackCount;
    public final Integer totalFirCount;
    public final Integer pliCount;
    public final StatQuad qualityLimitationDurations;

    public SessionStats(SessionMediaKind source, long elapsedTimeSeconds, int currentBitrate, int totalNackCount, Integer totalFirCount, Integer pliCount, StatQuad qualityLimitationDurations) {
        // source must be non-null, and Intrinsics.checkNotNullParameter throws if it is null; the
        // three boxed fields may be null.
        Intrinsics.checkNotNullParameter(source, "source");
        this.source = source;
        this.elapsedTimeSeconds = elapsedTimeSeconds;
        this.currentBitrate = currentBitrate;
        this.totalNackCount = totalNackCount;
        this.totalFirCount = totalFirCount;
        this.pliCount = pliCount;
        this.qualityLimitationDurations = qualityLimitationDurations;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SessionStats)) {
            return false;
        }
        SessionStats that = (SessionStats) other;
        // source is compared by reference, the primitives with ==, and the nullable fields with
        // Intrinsics.areEqual, which treats two nulls as equal.
        return this.source == that.source && this.elapsedTimeSeconds == that.elapsedTimeSeconds && this.currentBitrate == that.currentBitrate && this.totalNackCount == that.totalNackCount && Intrinsics.areEqual(this.totalFirCount, that.totalFirCount) && Intrinsics.areEqual(this.pliCount, that.pliCount) && Intrinsics.areEqual(this.qualityLimitationDurations, that.qualityLimitationDurations);
    }

    @Override
    public final int hashCode() {
        // The long is folded by XOR of its high and low halves, so elapsedTimeSeconds 5
        // contributes 5 ^ 0 = 5; each step multiplies the running value by 31 before adding the
        // next field.
        int r = (((this.source.hashCode() * 31) + ((int) (this.elapsedTimeSeconds ^ (this.elapsedTimeSeconds >>> 32)))) * 31) + this.currentBitrate;
        int totalNackCount = this.totalNackCount;
        int i = (r * 31) + totalNackCount;
        Integer num = this.totalFirCount;
        // A null boxed field contributes 0, which keeps this consistent with equals treating two
        // nulls as equal.
        int hashCode = (i + (num == null ? 0 : num.hashCode())) * 31;
        Integer num2 = this.pliCount;
        int hashCode2 = (hashCode + (num2 == null ? 0 : num2.hashCode())) * 31;
        StatQuad statQuad = this.qualityLimitationDurations;
        return hashCode2 + (statQuad != null ? statQuad.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // The printed label is SessionPublisherStats, not the class name, so that text is what
        // appears in logs.
        return "SessionPublisherStats(source=" + this.source + ", elapsedTimeSeconds=" + this.elapsedTimeSeconds + ", currentBitrate=" + this.currentBitrate + ", totalNackCount=" + this.totalNackCount + ", totalFirCount=" + this.totalFirCount + ", pliCount=" + this.pliCount + ", qualityLimitationDurations=" + this.qualityLimitationDurations + ")";
    }
}
