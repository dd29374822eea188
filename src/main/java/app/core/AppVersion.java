/*
 * Represents a four-part version (major, minor, patch, build) stored as shorts but read as
 * unsigned values. The constructor enforces the part limits, compareTo orders versions part by
 * part from major down to build, and equals and hashCode use all four raw fields. format gives the
 * three-part text without build, while toString gives all four parts. Parser turns dotted text
 * into a version: parseOrNull returns null on any bad input, and parse throws instead.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;

public final class AppVersion implements Comparable<AppVersion> {
    /**
     * Shared all-zero version, which sorts at or below every other instance because comparisons
     * are unsigned.
     */
    public static final AppVersion ZERO = new AppVersion((short) 0, (short) 0, (short) 0, (short) 0);

    public final short build;
    public final short major;
    public final short minor;
    public final short patch;

    /**
     * Arguments run major, minor, patch, build; major has no limit beyond the 0 to 65535 unsigned
     * range of a short.
     */
    public AppVersion(short s, short s2, short s3, short s4) {
        this.major = s;
        this.minor = s2;
        this.patch = s3;
        this.build = s4;
        // Minor and patch are at most 99, build at most 999.
        if (Intrinsics.compare(s2 & 65535, 99) > 0) {
            // Masking with 65535 reads the short as unsigned, so (short) -1 counts as 65535 and
            // fails the check; new AppVersion(1, 100, 0, 0) reaches this throw.
            throw new IllegalStateException("Check failed.".toString());
        }
        if (Intrinsics.compare(s3 & 65535, 99) > 0) {
            throw new IllegalStateException("Check failed.".toString());
        }
        if (Intrinsics.compare(s4 & 65535, 999) > 0) {
            throw new IllegalStateException("Check failed.".toString());
        }
    }

    @Override
    public final int compareTo(AppVersion appVersion) {
        Integer e = Intrinsics.compare(this.major & 65535, appVersion.major & 65535);
        if (e.intValue() != 0) {
            return e.intValue();
        }
        Integer e2 = Intrinsics.compare(this.minor & 65535, appVersion.minor & 65535);
        if (e2.intValue() != 0) {
            return e2.intValue();
        }
        Integer e3 = Intrinsics.compare(this.patch & 65535, appVersion.patch & 65535);
        if (e3.intValue() != 0) {
            return e3.intValue();
        }
        return Intrinsics.compare(this.build & 65535, appVersion.build & 65535);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AppVersion)) {
            return false;
        }
        AppVersion appVersion = (AppVersion) obj;
        if (this.major != appVersion.major) {
            return false;
        }
        if (this.minor != appVersion.minor) {
            return false;
        }
        if (this.patch != appVersion.patch) {
            return false;
        }
        if (this.build != appVersion.build) {
            return false;
        }
        return true;
    }

    public final String format() {
        StringBuilder sb = new StringBuilder();
        sb.append(UShortValue.asString(this.major));
        sb.append('.');
        sb.append(UShortValue.asString(this.minor));
        sb.append('.');
        sb.append(UShortValue.asString(this.patch));
        return sb.toString();
    }

    /**
     * Uses the raw signed fields, the same ones equals compares, so equal versions always get
     * equal hashes.
     */
    @Override
    public final int hashCode() {
        return (((((this.major * 31) + this.minor) * 31) + this.patch) * 31) + this.build;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(UShortValue.asString(this.major));
        sb.append('.');
        sb.append(UShortValue.asString(this.minor));
        sb.append('.');
        sb.append(UShortValue.asString(this.patch));
        sb.append('.');
        sb.append(UShortValue.asString(this.build));
        return sb.toString();
    }

    public static final class Parser {
        /**
         * Throwing form of parseOrNull; the message carries the rejected input.
         */
        public static final AppVersion parse(String str) {
            Intrinsics.checkNotNullParameter(str, "<this>");
            AppVersion parseOrNull = parseOrNull(str);
            if (parseOrNull != null) {
                return parseOrNull;
            }
            throw new IllegalStateException("Failed to parse app version: ".concat(str).toString());
        }

        public static final AppVersion parseOrNull(String str) {
            Intrinsics.checkNotNullParameter(str, "<this>");
            // Splits on every dot and parses each piece to an unsigned short or null, keeping one
            // list entry per piece.
            Iterable<String> parts = (Iterable<String>) StringHelpers.split(str, new String[]{"."});
            ArrayList arrayList = new ArrayList(CollectionUtils.collectionSizeOrDefault(parts, 10));
            for (String str2 : parts) {
                arrayList.add(FlowHelpers.parseUShortOrNull(str2));
            }
            // Exactly four pieces are required: "1.2.3" and "1.2.3.4.5" both give null.
            if (arrayList.size() != 4) {
                return null;
            }
            UShortValue first = (UShortValue) CollectionsKt.getOrNull(arrayList, 0);
            if (first != null) {
                UShortValue second = (UShortValue) CollectionsKt.getOrNull(arrayList, 1);
                if (second != null && Intrinsics.compare(second.value & 65535, 99) <= 0) {
                    UShortValue third = (UShortValue) CollectionsKt.getOrNull(arrayList, 2);
                    if (!(third == null || Intrinsics.compare(third.value & 65535, 99) > 0)) {
                        UShortValue fourth = (UShortValue) CollectionsKt.getOrNull(arrayList, 3);
                        if (!(fourth == null || Intrinsics.compare(fourth.value & 65535, 999) > 0)) {
                            return new AppVersion(first.value, second.value, third.value, fourth.value);
                        }
                        return null;
                    }
                    return null;
                }
                return null;
            }
            return null;
        }
    }
}
