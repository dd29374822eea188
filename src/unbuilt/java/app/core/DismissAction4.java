/*
 * Zero-argument action that, when invoked, sends the dismiss action to the send function of the
 * authenticated notification state it holds.
 */
package app.core;

public final class DismissAction4 extends Lambda implements Function0 {
    public final NotificationState.Authed handler;

    public DismissAction4(NotificationState.Authed authed) {
        super(0);
        this.handler = authed;
    }

    @Override
    public Object invoke() {
        this.handler.send.invoke(NotificationAction.DismissAction.Instance);
        return Unit.INSTANCE;
    }
}
