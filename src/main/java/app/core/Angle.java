/*
 * Wraps an angle held as a whole number of arc seconds and offers static helpers on raw arc-second
 * ints: conversion to degrees, ordering, wrapping into one full turn, a signed remainder, and text
 * output. Instances compare and hash by arcSeconds and print through describe. An instance crosses
 * a Parcel as that single int, which writeToParcel writes and AngleCreator reads back.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;
import kotlinx.parcelize.Parcelize;

// An angle stored as whole arc seconds.
@Parcelize
public final class Angle implements Parcelable {
    /**
     * The creator reads back exactly the one int that writeToParcel writes, so the two must change
     * together.
     */
    public static final Parcelable.Creator<Angle> CREATOR = new AngleCreator();
    public final int arcSeconds;

    public Angle(int arcSeconds) {
        this.arcSeconds = arcSeconds;
    }

    public static final int compare(int first, int second) {
        // Orders the values by their degree values, so compare(3600, 7200) compares 1.0 with 2.0
        // and returns a negative result.
        return Float.compare(toDegrees(first), toDegrees(second));
    }

    public static final boolean areEqual(int first, int second) {
        return first == second;
    }

    // 3600 arc seconds make one degree
    public static final float toDegrees(int arcSeconds) {
        return (float) arcSeconds / 3600;
    }

    // Wraps into [0, 1296000), one full turn in arc seconds
    public static final int normalize(int arcSeconds) {
        // Java's % keeps the sign of the dividend, so -10 gives -10, which the next line lifts to
        // 1295990; 1296005 gives 5.
        int remainder = arcSeconds % 1296000;
        return remainder < 0 ? remainder + 1296000 : remainder;
    }

    // Remainder by the period, shifted so that values from half the period upwards become negative
    public static final int signedRemainder(int arcSeconds, int period) {
        // arcSeconds must lie in [0, 1296000) and period in (0, 1296000), or an
        // IllegalArgumentException is thrown.
        if ((arcSeconds >= 0 && arcSeconds < 1296000 ? 1 : 0) == 0) {
            throw new IllegalArgumentException("Failed requirement.".toString());
        }
        if (period < 0 || period >= 1296000 || period <= 0) {
            throw new IllegalArgumentException("Failed requirement.".toString());
        }
        int remainder = arcSeconds % period;
        // With period 1000, an input of 700 leaves 700, which is at least 500, so the result is
        // -300; an input of 400 stays 400.
        return remainder >= period / 2 ? remainder - period : remainder;
    }

    // describe as BoardLimits names it.
    public static String format(int arcSeconds) {
        return describe(arcSeconds);
    }

    public static String describe(int arcSeconds) {
        // For example, 5400 arc seconds prints as "Angle(degrees=1.5)".
        return "Angle(degrees=" + toDegrees(arcSeconds) + ")";
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object o) {
        boolean isAngle = o instanceof Angle;
        boolean result = false;
        if (isAngle) {
            int otherSeconds = ((Angle) o).arcSeconds;
            if (arcSeconds == otherSeconds) {
                result = true;
            }
        }
        return result;
    }

    @Override
    public final int hashCode() {
        // The hash is the stored value itself, which matches equals comparing only arcSeconds.
        return arcSeconds;
    }

    @Override
    public final String toString() {
        return describe(arcSeconds);
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        NullChecks.checkParameter(out, "out");
        out.writeInt(arcSeconds);
    }

    public static final class AngleCreator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            NullChecks.checkParameter(parcel, "parcel");
            int seconds = parcel.readInt();
            return new Angle(seconds);
        }

        @Override
        public final Object[] newArray(int size) {
            return new Angle[size];
        }
    }
}
