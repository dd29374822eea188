package app.core;

import java.util.TimerTask;

/**
 * Timer task that ends a timed call when its deadline fires. It finishes the call with the call's
 * own status, or DEADLINE_EXCEEDED when that status is null.
 */
public final class TimeoutTask extends TimerTask {
    public final TimedCall owner;

    public TimeoutTask(TimedCall call) {
        this.owner = call;
    }

    @Override
    public final void run() {
        TimedCall owner = this.owner;
        CallStatus status = owner.getStatus();
        if (status == null) {
            status = CallStatus.DEADLINE_EXCEEDED;
        }
        // The second argument is true only when the call's session already has a handle.
        owner.finish(status, owner.session.handle != null, null);
        // The timer flag is cleared only after finish returns, so it stays set while the call is
        // being finished.
        owner.timerActive.set(false);
    }
}
