/*
 * Zero-argument action that, when computed, sends a SelectionEvent.Joined carrying the stored
 * DisplayUser's id to the PickFriendsState's onEvent handler.
 */
package app.core;

import app.core.g17;
import app.core.vqd;

public final class EventDispatcher extends g17 implements ResultSupplier {
    public final PickFriendsState dispatcher;
    public final DisplayUser event;

    public EventDispatcher(PickFriendsState dispatcher, DisplayUser event) {
        super(0);
        this.dispatcher = dispatcher;
        this.event = event;
    }

    @Override
    public Object compute() {
        this.dispatcher.onEvent.invoke(new SelectionEvent.Joined(this.event.id));
        return vqd.a;
    }
}
