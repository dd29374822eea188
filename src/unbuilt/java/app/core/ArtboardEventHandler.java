package app.core;

import fm.here.ui.features.room.focused.artboard.FocusedArtboardOverlay;

public final class ArtboardEventHandler extends Lambda implements Function1 {
    public final RoomPresenter $artboardModel;
    public final Navigator $nav;
    public final MutableState<Function1<CanvasAction, Unit>> $resultCallback;

    public ArtboardEventHandler(Navigator nav, RoomPresenter artboardModel, MutableState<Function1<CanvasAction, Unit>> resultCallback) {
        super(1);
        this.$nav = nav;
        this.$artboardModel = artboardModel;
        this.$resultCallback = resultCallback;
    }

    @Override
    public final Object invoke(Object o) {
        ArtboardEvent event = (ArtboardEvent) o;
        Intrinsics.checkNotNullParameter(event, "event");
        if (event instanceof ArtboardEvent.Dismissed) {
            this.$nav.navigate(0);
        } else if (event instanceof ArtboardEvent.LockedOut) {
            RoomPresenter.sendAction(this.$resultCallback, (CanvasAction) new CanvasAction.OnLockedOut(((ArtboardEvent.LockedOut) event).touchedAt));
        } else if (event instanceof ArtboardEvent.ElementFocused) {
            RoomPresenter roomPresenter = this.$artboardModel;
            roomPresenter.messageStore.post(new FocusedArtboardOverlay(roomPresenter.roomInfo.roomId, ((ArtboardEvent.ElementFocused) event).elementId));
        }
        return Unit.INSTANCE;
    }
}
