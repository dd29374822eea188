/*
 * Reads the presenter's delays value each time compute is called. Nothing is cached, so each call
 * reflects the current value.
 */
package app.core;

import fm.here.ui.features.room.RoomBouncerPresenter;

public final class RoomStateSupplier extends LambdaBase implements ResultSupplier {
    public final RoomBouncerPresenter roomViewModel;

    public RoomStateSupplier(RoomBouncerPresenter presenter) {
        super(0);
        roomViewModel = presenter;
    }

    @Override
    public final Object compute() {
        return roomViewModel.delays.get();
    }
}
