/*
 * Forwards cancellation registration for a select segment and index to a wrapped continuation.
 */
package app.core;

public final class DelegatingSink<E> implements SuspendWaiter {
   public final SuspendedContinuation<ChannelOutcome<? extends E>> delegate;

   public DelegatingSink(SuspendedContinuation<? super ChannelOutcome<? extends E>> delegate) {
      // The raw cast only widens the wildcard type so the field can hold a continuation accepting
      // any ChannelOutcome; nothing is converted at runtime.
      this.delegate = (SuspendedContinuation<ChannelOutcome<? extends E>>)(SuspendedContinuation)delegate;
   }

   @Override
   public final void invokeOnCancellation(SegmentNode<?> select, int index) {
      this.delegate.invokeOnCancellation(select, index);
   }
}
