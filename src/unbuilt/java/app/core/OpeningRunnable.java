/*
 * Runnable that opens its session only when the session's state is CLOSED or not yet set. It marks
 * the state OPENING before calling open, so open already sees that state.
 */
package app.core;

public final class OpeningRunnable implements Runnable {
    public final CloseableSession owner;

    public OpeningRunnable(CloseableSession owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        CloseableSession session = this.owner;
        CloseableSession.State state = session.state;
        // Any other state, such as OPENING, makes the run do nothing, so a repeated post does not
        // open the session twice.
        if (state == CloseableSession.State.CLOSED || state == null) {
            session.state = CloseableSession.State.OPENING;
            session.open();
        }
    }
}
