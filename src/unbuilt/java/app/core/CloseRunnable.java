/*
 * Runnable that closes its session: from OPENING or OPEN it runs cleanup, sets the state to CLOSED
 * and dispatches a "close" event.
 */
package app.core;

public final class CloseRunnable implements Runnable {
    public final CloseableSession owner;

    public CloseRunnable(CloseableSession closeableSession) {
        this.owner = closeableSession;
    }

    @Override // java.lang.Runnable
    public final void run() {
        CloseableSession session = this.owner;
        CloseableSession.State state = session.state;
        CloseableSession.State opening = CloseableSession.State.OPENING;
        // Any other state, CLOSED included, is a no-op, so a second run after a close dispatches
        // nothing more.
        if (state == opening || state == CloseableSession.State.OPEN) {
            session.cleanup();
            session.state = CloseableSession.State.CLOSED;
            session.dispatchEvent("close");
        }
    }
}
