/*
 * Maps stream timestamps onto an output timeline by adding an offset, fixed by the first timestamp
 * seen after reset. Raw 90 kHz values are unwrapped before being converted to microseconds. Every
 * method synchronizes on the instance, and adjustTimestamp calls notifyAll once the offset is set.
 */
package app.core;

public final class WrappingTimestampClock {
   public final ThreadLocal<Long> pendingFirstSampleTime = new ThreadLocal<>();
   public long lastPcrValue;
   public long lastSampleTimestamp;
   public long timestampOffset;

   public WrappingTimestampClock(long firstSampleTimestamp) {
      this.reset(firstSampleTimestamp);
   }

   public synchronized long adjustTimestamp(long timestamp) {
      // Long.MIN_VALUE + 1 marks an unset time throughout, and such an input is returned
      // unchanged.
      long unset = -9223372036854775807L;
      if (timestamp == -9223372036854775807L) {
         timestamp = unset;
      } else {
         if (!this.isOffsetInitialized()) {
            long firstSample = this.lastSampleTimestamp;
            // Long.MAX_VALUE - 1 as the stored sample time means the first sample time is read
            // from pendingFirstSampleTime on the calling thread. That thread must have set a
            // value, or unboxing fails.
            if (firstSample == 9223372036854775806L) {
               Long pending = this.pendingFirstSampleTime.get();
               firstSample = pending;
            }

            // The offset maps the first timestamp onto the first sample time. A first sample of
            // 1000 and a timestamp of 5000 give offset -4000, so 5000 returns 1000 and a later
            // 6000 returns 2000.
            this.timestampOffset = firstSample - timestamp;
            this.notifyAll();
         }

         // Keeps the unadjusted value, which both unwrap methods use as their reference point.
         this.lastPcrValue = timestamp;
         timestamp += this.timestampOffset;
      }

      return timestamp;
   }

   public synchronized long getLastSampleTimeUs() {
      long firstSample = this.lastSampleTimestamp;
      long result = firstSample;
      if (firstSample == Long.MAX_VALUE) {
         result = -9223372036854775807L;
      } else if (firstSample == 9223372036854775806L) {
         result = -9223372036854775807L;
      }

      return result;
   }

   public synchronized long getTimestampOffset() {
      return this.timestampOffset;
   }

   public synchronized void reset(long firstSampleTimestamp) {
      this.lastSampleTimestamp = firstSampleTimestamp;
      long offset;
      // Long.MAX_VALUE as the first sample time sets offset 0, so timestamps pass through
      // unshifted.
      if (firstSampleTimestamp == Long.MAX_VALUE) {
         offset = 0L;
      } else {
         offset = -9223372036854775807L;
      }

      this.timestampOffset = offset;
      this.lastPcrValue = -9223372036854775807L;
   }

   public synchronized boolean isOffsetInitialized() {
      return this.timestampOffset != -9223372036854775807L;
   }

   // 90 kHz timestamps are 33 bits wide and wrap at 2^33; picks the wrap closest to the last timestamp.
   public synchronized long unwrapTimestamp(long pts) {
      if (pts == -9223372036854775807L) {
         return -9223372036854775807L;
      }

      long lastPcr = this.lastPcrValue;
      if (lastPcr != -9223372036854775807L) {
         long lastPts = lastPcr * 90000L / 1000000L;
         long wrapCount = (4294967296L + lastPts) / 8589934592L;
         // Example: a last value of 2^33 - 90 and an incoming 10 give wrapCount 1 and the
         // candidates 10 and 2^33 + 10. The second is only 100 away, so it wins.
         long candidate = (wrapCount - 1L) * 8589934592L + pts;
         pts += wrapCount * 8589934592L;
         if (Math.abs(candidate - lastPts) < Math.abs(pts - lastPts)) {
            pts = candidate;
         }
      }

      return this.adjustTimestamp(pts * 1000000L / 90000L);
   }

   // Like unwrapTimestamp, but never moves backwards past the last timestamp.
   public synchronized long unwrapAndAdjust(long pts) {
      if (pts == -9223372036854775807L) {
         return -9223372036854775807L;
      }

      long lastPcr = this.lastPcrValue;
      if (lastPcr != -9223372036854775807L) {
         long lastPts = lastPcr * 90000L / 1000000L;
         // Example: a last value of 2^33 + 500 and an incoming 400 give candidate 2^33 + 400. That
         // lies behind the last value, so 2 * 2^33 + 400 is used.
         long wrapCount = lastPts / 8589934592L;
         long candidate = wrapCount * 8589934592L + pts;
         pts = (wrapCount + 1L) * 8589934592L + pts;
         if (candidate >= lastPts) {
            pts = candidate;
         }
      }

      return this.adjustTimestamp(pts * 1000000L / 90000L);
   }
}
