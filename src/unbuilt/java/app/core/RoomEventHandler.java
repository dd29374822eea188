/*
 * Handles room events for a RoomBouncerPresenter. GoBack navigates with a null destination,
 * JoinWaitlist raises IllegalStateException("Unexpected"), and every other event is ignored.
 */
package app.core;

import fm.here.ui.features.room.RoomBouncerPresenter;
import fm.here.ui.features.room.RoomEvent;

public final class RoomEventHandler extends LambdaBase implements Function1 {
    public final RoomBouncerPresenter presenter;

    public RoomEventHandler(RoomBouncerPresenter presenter) {
        super(1);
        this.presenter = presenter;
    }

    @Override
    public final Object invoke(Object o) {
        RoomEvent event = (RoomEvent) o;
        Intrinsics.checkNotNullParameter(event, "event");
        if (event instanceof RoomEvent.GoBack) {
            // Passing null to the presenter's navigator is the only action any event causes.
            this.presenter.navigator.navigate(null);
        } else if (event instanceof RoomEvent.JoinWaitlist) {
            throw new IllegalStateException("Unexpected".toString());
        }
        return Unit.INSTANCE;
    }
}
