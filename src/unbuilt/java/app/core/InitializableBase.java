/*
 * Base for components attached to a Continuation2 host that counts them: each construction
 * increments the host's componentCount, and each completed initialize increments its atomic
 * initializedCount. Subclasses supply onInitialize, and checkInitialized guards later use.
 */
package app.core;

public abstract class InitializableBase extends HostedComponent {
    public boolean initialized;

    public InitializableBase(Continuation2 continuation2) {
        super(continuation2);
        Continuation2 owner = (Continuation2) host;
        owner.componentCount++;
    }

    public abstract boolean onInitialize();

    public final void checkInitialized() {
        if (!this.initialized) {
            throw new IllegalStateException("Not initialized");
        }
    }

    public final void initialize() {
        if (this.initialized) {
            throw new IllegalStateException("Can't initialize twice");
        }
        // The flag and the count change only when onInitialize returns false; a true result leaves
        // the component uninitialized, so initialize may be called again.
        if (!onInitialize()) {
            Continuation2 owner = (Continuation2) host;
            owner.initializedCount.incrementAndGet();
            this.initialized = true;
        }
    }
}
