/*
 * Decides whether playback may start or finish, based on a session fetched fresh from the supplier
 * at each call. It also requires that the controller still contains the start time given at
 * construction, and release stops the controller.
 */
package app.core;

import kotlin.jvm.functions.Function0;

public final class PlaybackGuard implements PlaybackGate {
    public final Function0<SessionHandle> sessionProvider;
    public final PlaybackController controller;
    public final long startedAt;

    public PlaybackGuard(long startedAt, PlaybackController controller, SessionSupplier sessionSupplier) {
        this.sessionProvider = sessionSupplier;
        this.controller = controller;
        this.startedAt = startedAt;
        long initialPosition = PointerPositions.initial;
    }

    @Override
    public final boolean canStart(long position, StartMode mode) {
        SessionHandle session = this.sessionProvider.invoke();
        // No session, or an invalid one, refuses the start before the controller is touched.
        if (session == null) {
            return false;
        }
        if (!session.isValid()) {
            return false;
        }
        PlaybackController controller = this.controller;
        // prepare runs before the containment check and whatever that check returns, so a refused
        // start has still prepared the controller.
        controller.prepare();
        return PlaybackControllers.contains(controller, this.startedAt);
    }

    @Override
    public final boolean canFinish(long position, StartMode mode) {
        long startedAt = this.startedAt;
        SessionHandle session = this.sessionProvider.invoke();
        // Without a session there is nothing to check, so finishing is allowed.
        if (session == null) {
            return true;
        }
        if (!session.isValid()) {
            return false;
        }
        PlaybackController controller = this.controller;
        if (!PlaybackControllers.contains(controller, startedAt)) {
            return false;
        }
        // advance runs only after every check has passed, so a refused finish leaves the
        // controller untouched.
        controller.advance();
        return true;
    }

    @Override
    public final void release() {
        this.controller.stop();
    }
}
