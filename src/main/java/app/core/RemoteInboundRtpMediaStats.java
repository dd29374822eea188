/*
 * Immutable value that pairs a string id and a double timestamp with a RemoteRtpStatsData payload.
 * Equality, hashing and the string form all use these three fields.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class RemoteInboundRtpMediaStats {

    public final String statsId;

    public final double timestampUs;

    public final RemoteRtpStatsData statsData;


    public RemoteInboundRtpMediaStats(String id, double timestampUs, RemoteRtpStatsData data) {
        // Construction throws on a null id or data, which is why hashCode calls both without null
        // checks.
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(data, "data");

        this.statsId = id;
        this.timestampUs = timestampUs;
        this.statsData = data;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RemoteInboundRtpMediaStats)) {
            return false;
        }
        RemoteInboundRtpMediaStats other = (RemoteInboundRtpMediaStats) obj;

        if (!Intrinsics.areEqual(this.statsId, other.statsId)) {
            return false;
        }
        // Double.compare treats NaN as equal to NaN and tells 0.0 apart from -0.0, unlike ==.
        if (Double.compare(this.timestampUs, other.timestampUs) != 0) {
            return false;
        }
        if (!Intrinsics.areEqual(this.statsData, other.statsData)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int iHashCode;
        iHashCode = this.statsId.hashCode() * 31;
        final long doubleToLongBits = Double.doubleToLongBits(this.timestampUs);

        final long bits = doubleToLongBits;
        // Computes (idHash * 31 + timestampHash) * 31 + dataHash. The timestamp hash XORs the high
        // and low 32 bits of the double's bit pattern.
        return this.statsData.hashCode() + (((int) (bits ^ (doubleToLongBits >>> 32))) + iHashCode) * 31;
    }

    @Override
    public final String toString() {
        final double timestamp = this.timestampUs;
        return "RemoteInboundRtpMediaStats(id=" + this.statsId + ", timestampUs=" + timestamp + ", data=" + this.statsData + ")";
    }
}
