package app.core;

public final class ClearLambda extends LambdaBase implements ResultSupplier {
    public final LobbyScreenState viewModel;
    public final MutableValue<Boolean> visible;

    public ClearLambda(LobbyScreenState viewModel, MutableValue<Boolean> visible) {
        this.viewModel = viewModel;
        this.visible = visible;
        super(0);
    }

    /**
     * Clears the visible flag before sending OnTitleClick to the view model.
     */
    @Override
    public final Object compute() {
        LobbyGroupsKt.setFlag(this.visible, false);
        this.viewModel.onEvent.invoke(ClickEvent.OnTitleClick.INSTANCE);
        return Unit.INSTANCE;
    }
}
