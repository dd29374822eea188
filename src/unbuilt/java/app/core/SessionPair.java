/*
 * Immutable pair of a session and a concurrent session store.
 */
package app.core;

public final class SessionPair {
    public final Session session;
    public final ConcurrentSessionStore state;

    public SessionPair(Session session, ConcurrentSessionStore state) {
        this.session = session;
        this.state = state;
    }
}
