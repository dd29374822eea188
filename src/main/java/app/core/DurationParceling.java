package app.core;

import android.os.Parcel;

import kotlin.time.DurationUnit;

/**
 * Parcels a kotlin.time.Duration as its whole nanoseconds. write takes the boxed Duration
 * (DurationValue.box); read gives back a holder of the Duration's raw value.
 */
public final class DurationParceling {
    public static final class Parcelled {
        public final long rawValue;

        public Parcelled(long rawValue) {
            this.rawValue = rawValue;
        }
    }

    public static Parcelled read(Parcel parcel) {
        return new Parcelled(DurationFactory.toDuration(parcel.readLong(), DurationUnit.NANOSECONDS));
    }

    public static void write(Object duration, Parcel out) {
        out.writeLong(DurationFactory.inWholeNanoseconds(duration));
    }
}
