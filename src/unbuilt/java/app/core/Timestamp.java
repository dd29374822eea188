/*
 * Wraps a j$.time Instant as a comparable, serializable point in time. plus, minus and
 * fromEpochSeconds catch range overflows and saturate at MIN or MAX, and toEpochMilliseconds
 * saturates at the long limits, instead of throwing. parse accepts ISO strings whose offset lacks
 * minutes by appending them before handing the text to OffsetDateTime. Equality, ordering, hashing
 * and toString all delegate to the wrapped Instant.
 */
package app.core;

import j$.time.DateTimeException;
import j$.time.Instant;
import j$.time.OffsetDateTime;
import j$.time.format.DateTimeParseException;

import kotlinx.datetime.DateTimeFormatException;
import kotlinx.serialization.KSerializer;

@SerializableWith(with = InstantSerializer.class)
public final class Timestamp implements Comparable {
    public static final Companion Companion = new Companion();
    public static final Timestamp FAR_PAST = new Timestamp(Instant.ofEpochSecond(-3217862419201L, 999999999L));
    public static final Timestamp FAR_FUTURE = new Timestamp(Instant.ofEpochSecond(3093527980800L, 0L));
    public static final Timestamp MIN = new Timestamp(Instant.MIN);
    public static final Timestamp MAX = new Timestamp(Instant.MAX);
    public final Instant value;

    public Timestamp(Instant value) {
        Intrinsics.checkNotNullParameter(value, "value");
        this.value = value;
    }

    public final long durationSince(Timestamp other) {
        Intrinsics.checkNotNullParameter(other, "other");
        Instant thisValue = value;
        long epochSecond = thisValue.getEpochSecond();
        Instant otherValue = other.value;
        // Seconds and nanoseconds are subtracted separately and then added, so a negative nano
        // difference is allowed: 5 s 100 ns minus 3 s 900 ns gives 2 s plus -800 ns, that is
        // 1.9999992 s.
        return Durations.add(DurationFactory.fromLong(epochSecond - otherValue.getEpochSecond(), TimeScale.SECONDS),
                DurationFactory.fromInt(thisValue.getNano() - otherValue.getNano(), TimeScale.NANOSECONDS));
    }

    public final Timestamp minus(long duration) {
        // Negates the duration and reuses plus, so subtraction saturates the same way, toward MIN
        // for a positive duration.
        return plus(Durations.negate(duration));
    }

    public final Timestamp plus(long duration) {
        long seconds = Durations.inWhole(duration, TimeScale.SECONDS);
        int nanos = Durations.nanosPart(duration);
        Timestamp result;
        try {
            // Whole seconds and the leftover nanoseconds are applied in two steps, and either step
            // can leave the Instant range.
            result = new Timestamp(value.plusSeconds(seconds).plusNanos(nanos));
        } catch (Exception e) {
            // Only range errors are caught; any other exception is rethrown unchanged.
            if (!(e instanceof ArithmeticException) && !(e instanceof DateTimeException)) {
                throw e;
            }
            // Out of range results are clamped to the extreme instants.
            result = duration > 0L ? Timestamp.MAX : Timestamp.MIN;
        }
        return result;
    }

    @Override
    public final int compareTo(Object o) {
        Timestamp other = (Timestamp) o;
        Intrinsics.checkNotNullParameter(other, "other");
        return value.compareTo(other.value);
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof Timestamp) {
                Instant otherValue = ((Timestamp) o).value;
                if (Intrinsics.areEqual(value, otherValue)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final long toEpochMilliseconds() {
        Instant thisValue = value;
        long millis;
        try {
            millis = thisValue.toEpochMilli();
        } catch (ArithmeticException e) {
            // toEpochMilli overflows for instants far from the epoch; those saturate at
            // Long.MAX_VALUE after the epoch and at Long.MIN_VALUE otherwise.
            millis = thisValue.isAfter(Instant.EPOCH) ? Long.MAX_VALUE : Long.MIN_VALUE;
        }
        return millis;
    }

    @Override
    public final int hashCode() {
        return value.hashCode();
    }

    @Override
    public final String toString() {
        return value.toString();
    }

    public static final class Companion {
        public static Timestamp fromEpochSeconds(long epochSeconds, long nanos) {
            Timestamp result;
            try {
                // Nanos outside 0 to 999,999,999 are folded into the seconds by
                // Instant.ofEpochSecond; results out of range saturate by the sign of epochSeconds
                // alone, not of nanos.
                result = new Timestamp(Instant.ofEpochSecond(epochSeconds, nanos));
            } catch (Exception e) {
                if (!(e instanceof ArithmeticException) && !(e instanceof DateTimeException)) {
                    throw e;
                }
                result = epochSeconds > 0L ? Timestamp.MAX : Timestamp.MIN;
            }
            return result;
        }

        public static Timestamp parse(String isoString) {
            Intrinsics.checkNotNullParameter(isoString, "isoString");
            try {
                // Offset completion is only attempted when the text contains a 'T'; otherwise the
                // text goes to OffsetDateTime.parse unchanged.
                int timeStart = StringSearch.indexOf(isoString, 'T', 0, true, 2);
                if (timeStart != -1) {
                    // Finds the last sign, which starts the offset; an offset without minutes gets ":00".
                    int i = isoString.length() - 1;
                    search: {
                        if (i >= 0) {
                            while (true) {
                                int previous = i - 1;
                                char charAt = isoString.charAt(i);
                                if (charAt == '+' || charAt == '-') {
                                    break search;
                                }
                                if (previous < 0) {
                                    break;
                                }
                                i = previous;
                            }
                        }
                        i = -1;
                    }
                    // Only a sign at or after the 'T' counts as an offset start: with a trailing Z
                    // the last '-' lies in the date part, so nothing is appended, and when no sign
                    // exists i is -1 and the test fails.
                    if (i >= timeStart && StringSearch.indexOf(isoString, ':', i, false, 4) == -1) {
                        isoString = isoString + ":00";
                    }
                }
                // OffsetDateTime.parse requires an offset, and its parse failures are rethrown as
                // DateTimeFormatException wrapping the original exception.
                Instant instant = OffsetDateTime.parse(isoString).toInstant();
                return new Timestamp(instant);
            } catch (DateTimeParseException e) {
                throw new DateTimeFormatException(e);
            }
        }

        public final KSerializer<Timestamp> serializer() {
            // Returns the same serializer named in the class annotation.
            return InstantSerializer.INSTANCE;
        }
    }
}
