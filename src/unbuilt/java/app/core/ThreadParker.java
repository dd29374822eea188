/*
 * Listener that parks the calling thread for a given number of nanoseconds, refusing negative
 * values, and unparks a thread passed as a token.
 */
package app.core;

import java.util.concurrent.locks.LockSupport;

public final class ThreadParker implements Listener {
   public static final ThreadParker INSTANCE = new ThreadParker();

   @Override
   public final void onTimeChanged(long nanos) {
      boolean valid = true;
      // Zero passes the check, and parkNanos with 0 returns at once. Parking may also end early,
      // before the full time has passed.
      if (nanos < 0L) {
         valid = false;
      }

      if (valid) {
         LockSupport.parkNanos(nanos);
      } else {
         throw new IllegalArgumentException("Failed requirement.".toString());
      }
   }

   @Override
   public final void unpark(Object token) {
      Intrinsics.d(token, "token");
      // The token must be a Thread, otherwise the cast throws ClassCastException.
      LockSupport.unpark((Thread)token);
   }
}
