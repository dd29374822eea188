/*
 * Click callback taking no arguments: each call sends NavigateClicked to the captured screen
 * state's event sink and returns Unit.
 */
package app.core;

public final class NavigateOnClickLambda extends LambdaBase implements ResultSupplier {
    public final ScreenUiState state;

    public NavigateOnClickLambda(ScreenUiState state) {
        super(0);
        this.state = state;
    }

    @Override
    public final Object compute() {
        this.state.eventSink.invoke(ScreenEvent.NavigateClicked.INSTANCE);
        return Unit.INSTANCE;
    }
}
