package app.core;

public final class ResetStateAction extends LambdaBase implements Function0 {
    public final LobbyController controller;
    public final LobbyPresenter presenter;
    public final MutableValue<Boolean> result;

    public ResetStateAction(
            LobbyController controller, LobbyPresenter presenter, MutableValue<Boolean> result) {
        super(0);
        this.controller = controller;
        this.presenter = presenter;
        this.result = result;
    }

    /**
     * The order is: clear the flag, reset the controller to 0, then send Close to the presenter's
     * event sink.
     */
    @Override
    public final Object invoke() {
        LobbyGroupsKt.setFlag(this.result, false);
        this.controller.reset(0);
        this.presenter.eventSink.invoke(LobbyEvent.Close.INSTANCE);
        return Unit.INSTANCE;
    }
}
