/*
 * Supplies the current time as a Timestamp; the UTC implementation is a stateless singleton that
 * reads the system clock on each call.
 */
package app.core;

import j$.time.Clock;

public interface TimeProvider {
    Timestamp now();

    final class UtcTimeProvider implements TimeProvider {
        public static final TimeProvider.UtcTimeProvider INSTANCE = new TimeProvider.UtcTimeProvider();

        @Override
        public final Timestamp now() {
            Timestamp.Companion.getClass();
            return new Timestamp(Clock.systemUTC().instant());
        }
    }
}
