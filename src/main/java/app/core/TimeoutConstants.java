/*
 * A single timeout of three minutes, stored as 180000 milliseconds.
 */
package app.core;

import java.util.concurrent.TimeUnit;

public final class TimeoutConstants {
    public static final long timeoutMillis = TimeUnit.MINUTES.toMillis(3L);
}
