/*
 * Guards a one-shot initialize step for subclasses, adding to the owner's pendingCount on
 * construction and to its completedCount when performInitialize returns false.
 */
package app.core;

public abstract class DeferredInitializer extends AbstractInitializer {
    public boolean initialized;

    public DeferredInitializer(Continuation2 bus) {
        super(bus);
        ((Continuation2)owner).pendingCount++;
    }

    public abstract boolean performInitialize();

    public final void checkInitialized() {
        if (initialized) {return;}
        throw new IllegalStateException("Not initialized");
    }

    public final void initialize() {
        if (initialized) {
            throw new IllegalStateException("Can't initialize twice");
        }
        // A true return leaves initialized false, so initialize may be called again.
        if (!performInitialize()) {
            ((Continuation2)owner).completedCount.incrementAndGet();
            initialized=true;
        }
    }
}
