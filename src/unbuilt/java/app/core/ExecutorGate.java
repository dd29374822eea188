/*
 * Tracks an active flag and a lock-guarded counter. Turning the gate off resets that counter to
 * zero under its lock, while turning it on, or repeating the current state, changes nothing else.
 */
package app.core;

import java.util.concurrent.Executor;

public final class ExecutorGate {
    public boolean active;
    public Executor executor;
    public final LockHolder state;

    public ExecutorGate(GateHost host, GateConfig config) {
        this.active = false;
        this.state = new LockHolder();
    }

    public final void setActive(boolean active) {
        if (active == this.active) {
            return;
        }
        this.active = active;
        if (active) {
            return;
        }
        LockHolder state = this.state;
        synchronized (state.lock) {
            state.count = 0;
        }
    }
}
