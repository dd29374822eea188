/*
 * Tries once to double a backoff value and logs a warning if the update succeeds.
 */
package app.core;

import java.util.logging.Level;

public final class CounterDoubler implements Runnable {

    public final AtomicBackoff.State counter;

    public CounterDoubler(final AtomicBackoff.State counter) {
        this.counter = counter;
    }

    @Override
    public final void run() {
        final AtomicBackoff.State counter = this.counter;
        final long saved = counter.savedValue;
        // Math.max keeps the old value when doubling overflows or when saved is negative. A saved
        // value of 5 becomes 10.
        final long increased = Math.max(2L * saved, saved);
        final AtomicBackoff backoff = counter.this$0;
        // If another thread changed the value after it was saved, this fails and nothing is
        // logged.
        if (backoff.value.compareAndSet(saved, increased)) {
            AtomicBackoff.log.log(Level.WARNING, "Increased {0} to {1}", new Object[] {backoff.name, Long.valueOf(increased)});
        }
    }
}
