/*
 * Forwards start and stop to the owner's delegate as resume and pause.
 */
package app.core;

public final class OwnerCallback implements Startable {
    public final ScopedOwner owner;

    public OwnerCallback(ScopedOwner scopedOwner) {
        this.owner = scopedOwner;
    }

    @Override // app.core.Startable
    public final void start() {
        ScopedOwner scopedOwner = this.owner;
        // The delegate resumes only while forwarderRef holds a non-null forwarder; stop pauses it
        // unconditionally.
        if (((ScopedForwarder) scopedOwner.forwarderRef.get()) != null) {
            scopedOwner.delegate.resume();
        }
    }

    @Override // app.core.Startable
    public final void stop() {
        this.owner.delegate.pause();
    }
}
